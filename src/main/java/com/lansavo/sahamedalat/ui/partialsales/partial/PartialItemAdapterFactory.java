package com.lansavo.sahamedalat.ui.partialsales.partial;

import k.p.n_2;

import l.b.a.b.a.f.e;
import sales.partial.PartialSalesViewModel;

import m.o.b.a;
import m.o.c.i_2;

// Resolves the partial sales view model for the given owner.
public final class PartialItemAdapterFactory
    extends i_2 implements a {

  public final n_2 scope;
  public final p.a.b.k.a qualifier;
  public final a parameters;

  @Override
  public Object invoke() {
    n_2 owner = this.scope;
    p.a.b.k.a qualifier = this.qualifier;
    a parameters = this.parameters;
    // PartialSalesFragment builds this factory with itself as owner and null qualifier and
    // parameters, and then discards the value.
    return e.a(owner, m.o.c.n_2.a(PartialSalesViewModel.class), qualifier, parameters);
  }

  public PartialItemAdapterFactory(n_2 owner, p.a.b.k.a qualifier, a parameters) {
    super(0);
    this.scope = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
