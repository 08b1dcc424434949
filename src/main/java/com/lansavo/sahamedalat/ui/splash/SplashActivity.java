/*
 * A startup screen that checks the build against version limits sent back by the splash view
 * model. onCreate observes the view model's state LiveData, posts a LOADING state and launches
 * SplashStateLoader in the view model's scope. Each state that arrives goes to handleUpdateState.
 * That method shows or hides the loading indicator, shows errors as toasts, or compares versions.
 * The comparison either shows an update dialog, whose buttons use DialogButtonListener, or goes on
 * to the login or drawer screen, depending on whether the stored token is empty.
 */
package com.lansavo.sahamedalat.ui.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.CheckVersionModel;
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import com.lansavo.sahamedalat.repository.model.base.Status;
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import com.lansavo.sahamedalat.ui.login.LoginActivity;
import com.wang.avi.AVLoadingIndicatorView;

import app.databinding.ViewIds;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.client.core.ui.splash.SplashStateLoader;
import app.client.core.ui.splash.SplashViewModel;
import app.profile.fetch.ObserverAdapter;
import app.profile.fetch.ProviderAdapter;
import app.client.core.util.dialog.CaptchaDialog;

public final class SplashActivity extends AppCompatActivity {

  /**
   * This is built on the first getViewModel() through SplashViewModelFactory, which keeps the view
   * model in this activity's ViewModelStore.
   */
  public final Lazy viewModel = LazyKt.lazy(new SplashViewModelFactory(this, null, null));

  public final SplashViewModel getViewModel() {
    return (SplashViewModel) viewModel.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

    // This is raw LiveData, so each value is cast to ResponseInternalModel inside
    // UpdateUiReference before it is handled.
    LiveData stateData = getViewModel().state;

    // Function reference to this activity's getLifecycle()
    final class LifecycleReference extends FunctionReference implements Function0 {
      /**
       * Returns the lifecycle of the bound receiver, which is the activity passed to the
       * constructor.
       */
      @Override
      public Object invoke() {
        return ((SplashActivity) receiver).getLifecycle();
      }

      public LifecycleReference(SplashActivity activity) {
        // Arity 0 with the activity bound as receiver. getName, getOwner and getSignature only
        // describe the referenced method for Kotlin reflection; invoke does not use them.
        super(0, activity);
      }

      @Override
      public final String getName() {
        return "getLifecycle";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SplashActivity.class);
      }

      @Override
      public final String getSignature() {
        return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
      }
    }
    LifecycleReference lifecycleReference = new LifecycleReference(this);
    ProviderAdapter lifecycleOwner = new ProviderAdapter(lifecycleReference);

    // Function reference to the state handler
    final class UpdateUiReference extends FunctionReference implements Function1 {
      @Override
      public Object invoke(Object value) {
        ResponseInternalModel model = (ResponseInternalModel) value;
        if (model == null) {
          m.o.c.h.a("p1");
          throw null;
        }
        SplashActivity.handleUpdateState((SplashActivity) receiver, model);
        return Unit.INSTANCE;
      }

      public UpdateUiReference(SplashActivity activity) {
        super(1, activity);
      }

      @Override
      public final String getName() {
        return "updateUI";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SplashActivity.class);
      }

      @Override
      public final String getSignature() {
        return "updateUI(Lcom/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
      }
    }
    UpdateUiReference updateUiReference = new UpdateUiReference(this);
    stateData.observe(lifecycleOwner, new ObserverAdapter(updateUiReference));

    SplashViewModel splashViewModel = getViewModel();
    // postValue delivers the value later on the main thread. The loader runs in viewModelScope, so
    // it is cancelled when the view model is cleared, not when the activity is recreated.
    splashViewModel.state.postValue(new ResponseInternalModel(Status.LOADING, null, null, 6, null));
    BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new SplashStateLoader(splashViewModel, null));
  }

  /**
   * A null state does nothing. A received response forces an update when the build number is below
   * the acceptable version. It offers an optional update when the number is at or above the
   * acceptable version but below the optional one. Otherwise it navigates on. For example, with
   * acceptable 4 and optional 6, 5 < 4 is false and 5 >= 6 is false, so the optional dialog
   * appears. With optional 5, the activity navigates on instead.
   */
  public static final void handleUpdateState(SplashActivity activity, ResponseInternalModel resp) {
    Status state = resp.getState();
    if (state == null) {
      return;
    }
    // ordinals: 0 = data received, 1 = error, 2 = loading
    switch (state.ordinal()) {
      // The branches compare ordinals, so they depend on the order in which the Status constants
      // are declared.
      case 2:
        ((AVLoadingIndicatorView) activity.findCachedViewById(ViewIds.avi)).show();
        break;
      case 1:
        ((AVLoadingIndicatorView) activity.findCachedViewById(ViewIds.avi)).hide();
        // The indicator is hidden in this branch only. The data branch leaves it as it was while
        // the dialog opens or the activity navigates on.
        Toast.makeText(activity, resp.getError(), Toast.LENGTH_LONG)
            .show();
        break;
      case 0:
        int currentVersion = 5;   // version number of this build
        Object data = resp.getData();
        // Missing data, or a missing acceptable version, ends with throw null rather than a
        // default decision.
        if (data == null) {
          m.o.c.h.a();
          throw null;
        }
        CheckVersionModel.Version version = ((CheckVersionModel) data).getData();
        Integer acceptableVersion = version.getANDROID_ACCEPTABLE_VERSION();
        if (acceptableVersion == null) {
          m.o.c.h.a();
          throw null;
        }
        String updateType;
        String text;
        String androidDownloadLink;
        // The comparison is strict, so a build equal to the acceptable version is not forced to
        // update.
        if (currentVersion < acceptableVersion) {
          updateType = "force";
          text = version.getFORCE_UPDATE_MESSAGE();
          if (text == null) {
            m.o.c.h.a();
            throw null;
          }

          androidDownloadLink = version.getANDROID_DOWNLOAD_LINK();
          if (androidDownloadLink == null) {
            m.o.c.h.a();
            throw null;
          }
        } else {
          Integer optionalVersion = version.getANDROID_OPTIONAL_VERSION();
          if (optionalVersion == null) {
            m.o.c.h.a();
            throw null;
          }
          // A build equal to the optional version counts as current, and no dialog is shown.
          if (currentVersion >= optionalVersion) {
            activity.navigateToNextScreen();
            return;
          }
          updateType = "optional";
          text = version.getOPTIONAL_UPDATE_MESSAGE();
          if (text == null) {
            m.o.c.h.a();
            throw null;
          }

          androidDownloadLink = version.getANDROID_DOWNLOAD_LINK();
          if (androidDownloadLink == null) {
            m.o.c.h.a();
            throw null;
          }
        }
        // Both branches reach this point with a non-null message and link. updateType decides only
        // whether the cancel button is hidden in the dialog.
        activity.showUpdateDialog(updateType, text, androidDownloadLink);
        break;
      default:
        break;
    }
  }

  /**
   * Searches this activity's content for the view once per id and caches it. A missing id is
   * cached as null and searched for again. Nothing in this class clears this cache.
   */
  public View findCachedViewById(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View viewObj = (View) this.viewCache.get(viewId);
    if (viewObj == null) {
      viewObj = findViewById(viewId);
      this.viewCache.put(viewId, viewObj);
    }
    return viewObj;
  }

  public HashMap viewCache;

  /**
   * Builds a non-cancelable dialog from the custom update layout with a rounded background. For a
   * forced update, it hides the cancel button and the line1 layout and stretches the accept
   * button. Cancel dismisses the dialog and continues. Accept opens the link and leaves the dialog
   * open.
   */
  public final void showUpdateDialog(String updateType, String text, String androidDownloadLink) {
    CaptchaDialog dialogBuilder = new CaptchaDialog(this);
    // Integer arithmetic on the system display width. For example, a 1080-pixel width gives 1080 *
    // 80 / 100 = 864.
    dialogBuilder.width = Resources.getSystem().getDisplayMetrics().widthPixels * 80 / 100;
    dialogBuilder.setLayout(R.layout.custom_dialog_update, this);
    dialogBuilder.gravity = Gravity.CENTER;
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_white_4);
    dialogBuilder.background = drawable;
    dialogBuilder.show();
    dialogBuilder.setCancelable(false);

    if (updateType.equals("force")) {
      TextView cancelButton = (TextView) dialogBuilder.customView.findViewById(ViewIds.cancelBtn);
      m.o.c.h.a((Object) cancelButton, "dialogBuilder.customView.cancelBtn");
      cancelButton.setVisibility(View.GONE);

      LinearLayout line1Layout =(LinearLayout) dialogBuilder.customView.findViewById(ViewIds.line1);
      m.o.c.h.a((Object) line1Layout, "dialogBuilder.customView.line1");
      line1Layout.setVisibility(View.GONE);

      // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the accept button fills the row
      // left by the hidden cancel button.
      ConstraintLayout.LayoutParams aLayout = new ConstraintLayout.LayoutParams(/*width=*/-1, /*height=*/-2);

      TextView acceptButton = (TextView) dialogBuilder.customView.findViewById(ViewIds.acceptBtn);
      m.o.c.h.a((Object)acceptButton, "dialogBuilder.customView.acceptBtn");
      acceptButton.setLayoutParams(aLayout);

      ((TextView) dialogBuilder.customView.findViewById(ViewIds.acceptBtn)).setPadding(0, 32, 0, 32);

    }
    ((TextView) dialogBuilder.customView.findViewById(ViewIds.cancelBtn)).setOnClickListener(new DialogButtonListener(0, this, dialogBuilder));

    ((TextView) dialogBuilder.customView.findViewById(ViewIds.acceptBtn)).setOnClickListener(
        new DialogButtonListener(1, this, androidDownloadLink));

    // The message shown is the forced or optional update text chosen in handleUpdateState.
    TextView  textFServer =  (TextView) dialogBuilder.customView.findViewById(ViewIds.textFServer);
    m.o.c.h.a((Object) textFServer, "dialogBuilder.customView.textFServer");
    textFServer.setText(text);
  }

  /**
   * A static entry point that lets DialogButtonListener reach navigateToNextScreen after
   * dismissing the dialog.
   */
  public static final void continueToNextScreen(SplashActivity activity) {
    activity.navigateToNextScreen();
  }

  /**
   * An empty stored token opens the login screen, and any other token opens the drawer screen.
   * finish() then closes the splash screen, so Back does not return to it.
   */
  public final void navigateToNextScreen() {

    String token = getViewModel().repository.getToken();

    boolean user= token.length() == 0;

    if (user)
      startActivity(new Intent(this, LoginActivity.class));
    else
      startActivity(new Intent(this, DrawerActivity.class));
    finish();
  }
}
