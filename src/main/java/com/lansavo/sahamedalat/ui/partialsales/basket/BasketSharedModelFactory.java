package com.lansavo.sahamedalat.ui.partialsales.basket;

import k.p.n_2;

import l.b.a.b.a.f.e;

import m.o.b.a;
import m.o.c.i_2;

import sales.viewmodel.SalesViewModel;

// Resolves the shared sales view model for the given owner.
public final class BasketSharedModelFactory
    extends i_2 implements a {

  public final n_2 scope;
  public final p.a.b.k.a qualifier;
  public final a parameters;

  @Override
  public Object invoke() {
    n_2 owner = this.scope;
    p.a.b.k.a qualifier = this.qualifier;
    a parameters = this.parameters;
    // Both fragments pass themselves as owner and null qualifier and parameters. Only the owner
    // and the requested class vary between these factories.
    return e.a(((androidx.fragment.app.Fragment) owner).requireActivity(), m.o.c.n_2.a(SalesViewModel.class), qualifier, parameters);
  }

  public BasketSharedModelFactory(n_2 owner, p.a.b.k.a qualifier, a parameters) {
    super(0);
    this.scope = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
