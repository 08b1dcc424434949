/*
 * A supplier for LazyKt.lazy in the splash activity. When invoked, it asks Koin for
 * SplashViewModel in the owner's ViewModelStore, so the view model and the coroutines in its scope
 * survive recreation of the activity.
 */
package com.lansavo.sahamedalat.ui.splash;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import app.client.core.ui.splash.SplashViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the splash view model for the given owner.
public final class SplashViewModelFactory
    extends Lambda implements Function0 {

  public final ViewModelStoreOwner scope;
  public final Qualifier qualifier;
  public final Function0 parameters;

  @Override
  public Object invoke() {
    ViewModelStoreOwner owner = this.scope;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // getOrCreateKotlinClass turns the Java class into the KClass that Koin uses to find the
    // definition. The qualifier and parameters pass through unchanged.
    return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), parameters);
  }

  public SplashViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.scope = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
