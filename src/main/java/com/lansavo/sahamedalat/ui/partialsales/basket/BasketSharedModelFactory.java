/*
 * A supplier for LazyKt.lazy that asks Koin for SalesViewModel from the owner's activity rather
 * than from the owner itself. Every fragment in that activity that uses it therefore receives the
 * same instance and can pass data through it.
 */
package com.lansavo.sahamedalat.ui.partialsales.basket;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sales.viewmodel.SalesViewModel;

// Resolves the shared sales view model for the given owner.
public final class BasketSharedModelFactory
    extends Lambda implements Function0 {

  public final ViewModelStoreOwner scope;
  public final Qualifier qualifier;
  public final Function0 parameters;

  @Override
  public Object invoke() {
    ViewModelStoreOwner owner = this.scope;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // The cast requires the owner to be a Fragment. Calling requireActivity before the fragment is
    // attached throws IllegalStateException, so this must only be evaluated while the fragment is
    // attached.
    return ViewModelStoreOwnerExtKt.getViewModel(((androidx.fragment.app.Fragment) owner).requireActivity(), qualifier, Reflection.getOrCreateKotlinClass(SalesViewModel.class), parameters);
  }

  public BasketSharedModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.scope = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
