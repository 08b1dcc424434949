/*
 * Lists the selectedItems of the activity-scoped SalesViewModel, handing the adapter a copy of
 * that list together with the fragment itself. When the basket button is pressed, it collects the
 * items whose chosen flag is true from this fragment's own selectedItems field. It stores them as
 * the shared model's portfolioItems and then navigates to the basket screen. Views are found by id
 * through a cache that is cleared when the view is destroyed.
 */
package com.lansavo.sahamedalat.ui.partialsales.partial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import app.databinding.ViewIds;
import sales.partial.PartialSalesAdapter;
import sales.viewmodel.SalesViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import m.o.c.h;

public final class PartialSalesFragment extends Fragment {
  /**
   * Because SalesViewModel is resolved from the hosting activity, this fragment and the basket
   * fragment read and write the same instance.
   */
  public final Lazy sharedModel = LazyKt.lazy(new PartialSharedModelFactory(this, null, null));
  /**
   * Starts empty. The basket button handler filters this list, not the shared model's
   * selectedItems.
   */
  public List<PortfoServiceModel.Data> selectedItems=new ArrayList<>();

  public PartialSalesFragment() {
    LazyKt.lazy(new PartialItemAdapterFactory(this, null, null));
  }

  public final SalesViewModel getSharedModel() {
    return (SalesViewModel) sharedModel.getValue();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (inflater != null) {
      return inflater.inflate(R.layout.layout_register_sales_request, container, false);
    } else {
      h.a("inflater");
      throw null;
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view != null) {
      // A null selectedItems in the shared model makes populateRecyclerView throw before any
      // button listener is set.
      populateRecyclerView(getSharedModel().selectedItems);

      ((Button) findCachedViewById(ViewIds.btn_basket)).setOnClickListener(new View.OnClickListener() {
        @Override public final void onClick(View view) {
          // Order is kept. For example, items flagged true, false, true give a two-item list
          // holding the first and third. A null flag throws before anything is stored or
          // navigated.
          List<PortfoServiceModel.Data> chosenItems = new ArrayList<>();
          for (PortfoServiceModel.Data item : selectedItems) {
            if (item.isChoosen() != null) {
              if (item.isChoosen()) chosenItems.add(item);
            } else {
              h.a();
              throw null;
            }
          }
          // This replaces the shared list instead of appending to it. It is set before navigate,
          // because the basket fragment reads portfolioItems in its onViewCreated.
          getSharedModel().portfolioItems = chosenItems;
          NavHostFragment.findNavController(PartialSalesFragment.this).navigate(R.id.action_partialSalesFragment_to_basketFragment, null, null);
        }
      });
      return;
    }
    h.a("view");
    throw null;
  }

  public HashMap viewCache;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if(viewCache!=null) viewCache.clear();
  }

  /**
   * The adapter gets a mutable copy of list, so changes the adapter makes to its own list leave
   * the caller's list untouched. A null list throws after the layout manager is set.
   */
  public final void populateRecyclerView(List<PortfoServiceModel.Data> list) {
    RecyclerView partialRecyclerView = (RecyclerView) findCachedViewById(ViewIds.partialRecyclerView);
    partialRecyclerView.setHasFixedSize(true);
    h.a((Object) partialRecyclerView, "partialRecyclerView");
    partialRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    h.a((Object) partialRecyclerView, "partialRecyclerView");
    if (list != null) {
      partialRecyclerView.setAdapter(new PartialSalesAdapter(CollectionsKt.toMutableList(list), this));
      partialRecyclerView.setNestedScrollingEnabled(false);
    } else {
      h.a();
      throw null;
    }
  }

  /**
   * Same caching as in the basket screen: results are searched for under getView(), null is
   * returned when there is no view, and a missing id is searched for again.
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
