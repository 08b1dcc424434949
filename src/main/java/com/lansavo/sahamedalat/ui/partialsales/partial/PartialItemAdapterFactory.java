/*
 * A supplier for LazyKt.lazy. When evaluated, it asks Koin for a PartialSalesViewModel stored in
 * the owner's own ViewModelStore, so the instance survives recreation of that owner and is not
 * shared with other screens.
 */
package com.lansavo.sahamedalat.ui.partialsales.partial;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import sales.partial.PartialSalesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the partial sales view model for the given owner.
public final class PartialItemAdapterFactory
    extends Lambda implements Function0 {

  public final ViewModelStoreOwner scope;
  public final Qualifier qualifier;
  public final Function0 parameters;

  @Override
  public Object invoke() {
    ViewModelStoreOwner owner = this.scope;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, Reflection.getOrCreateKotlinClass(PartialSalesViewModel.class), parameters);
  }

  public PartialItemAdapterFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    // Arity 0 declares that invoke takes no arguments. The qualifier and parameters are stored as
    // given and passed through unchanged.
    super(0);
    this.scope = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
