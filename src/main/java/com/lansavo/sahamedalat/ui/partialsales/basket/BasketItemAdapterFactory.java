/*
 * A supplier for LazyKt.lazy. When evaluated, it asks Koin for a BasketViewModel held in the
 * owner's own ViewModelStore, so the instance lasts as long as that owner and is not shared with
 * the activity.
 */
package com.lansavo.sahamedalat.ui.partialsales.basket;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import sales.basket.BasketViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the basket view model for the given owner.
public final class BasketItemAdapterFactory
    extends Lambda implements Function0 {

  public final ViewModelStoreOwner scope;
  public final Qualifier qualifier;
  public final Function0 parameters;

  @Override
  public Object invoke() {
    ViewModelStoreOwner owner = this.scope;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, Reflection.getOrCreateKotlinClass(BasketViewModel.class), parameters);
  }

  public BasketItemAdapterFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    // Arity 0 matches Function0, so invoke takes no arguments and uses only the owner, qualifier
    // and parameters captured here.
    super(0);
    this.scope = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
