package j.a.a.a;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the androidx ktx helpers the code calls under this short name: a ViewModel's scope, and a Fragment's NavController. */
public final class a {
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Navigator a(Fragment fragment) {
        return new Navigator(NavHostFragment.findNavController(fragment));
    }

    public static final class Navigator {
        public final NavController controller;

        public Navigator(NavController controller) {
            this.controller = controller;
        }

        public void a(int destination, Bundle arguments, NavOptions options) {
            controller.navigate(destination, arguments, options);
        }
    }
}
