/*
 * Shows the basket screen. It inflates the basket layout and sends clicks on the checkbox and the
 * confirm button to BasketClickListener with codes 0 and 1. It then lists, in a vertical
 * RecyclerView, the portfolioItems of the SalesViewModel scoped to the hosting activity. The
 * partial-sales screen fills that list before it navigates here, so the two screens share data
 * only through that view model.
 */
package com.lansavo.sahamedalat.ui.partialsales.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import app.databinding.ViewIds;
import sales.viewmodel.SalesViewModel;
import sales.basket.BasketAdapter;
import app.client.core.util.dialog.CaptchaDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import m.o.c.h;

import unnamed.BasketClickListener;

public final class BasketFragment extends Fragment {

  /**
   * This is resolved on the first getValue() through BasketSharedModelFactory, which needs the
   * fragment to be attached to an activity.
   */
  public final Lazy sharedModel;

  public BasketFragment() {
    new ArrayList<>();
    new ArrayList<>();
    sharedModel = LazyKt.lazy(new BasketSharedModelFactory(this, null, null));
    LazyKt.lazy(new BasketItemAdapterFactory(this, null, null));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The layout is not attached to container, because the fragment framework adds the returned
    // view itself. When inflater is null, the else branch runs and the method ends with throw
    // null.
    if (inflater != null) return inflater.inflate(R.layout.layout_sales_basket, container, false);
    else h.a("inflater");
    throw null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      h.a("view");
      throw null;
    }
    new CaptchaDialog(requireContext());

    ((CheckBox) findCachedViewById(ViewIds.checkbox_sale)).setOnClickListener(new BasketClickListener(0, this));
    ((Button) findCachedViewById(ViewIds.button_confirm)).setOnClickListener(new BasketClickListener(1, this));

    // The adapter keeps this list reference. If portfolioItems is later given a new list, the
    // adapter still shows the old one until a new adapter is set.
    List<PortfoServiceModel.Data> selectedItems = ((SalesViewModel) sharedModel.getValue()).portfolioItems;

    RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerView);
    recyclerView.setHasFixedSize(true);
    h.a((Object) recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    h.a((Object) recyclerView, "recyclerView");
    recyclerView.setAdapter(new BasketAdapter(selectedItems));
    recyclerView.setNestedScrollingEnabled(false);
  }

  public HashMap viewCache;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing drops references into the destroyed view tree, so lookups made after the view is
    // recreated search the new tree.
    if (viewCache != null) viewCache.clear();
  }

  /**
   * Finds the view by id under the fragment's root view and caches the result. It returns null
   * while no root view exists. A missing id is stored as null and is searched for again on the
   * next call.
   */
  public View findCachedViewById(int p0) {
    if (viewCache == null) viewCache = new HashMap();
    View view = (View)viewCache.get(p0);
    if (view == null) {
      View mainView = getView();
      if (mainView == null) return null;
      view = mainView.findViewById(p0);
      viewCache.put(p0, view);
    }
    return view;
  }
}
