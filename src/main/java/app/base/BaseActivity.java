/*
 * Gives activities a view binding, an edge-to-edge window with a transparent status bar, and a
 * loading dialog driven by dispatched call events. onCreate builds the binding with createBinding,
 * sets it as the content view and then calls initView. It also adds the activity to
 * ActivityTracker and launches an EventCollector in the lifecycle scope. onDestroy dismisses the
 * dialog, removes the activity from the tracker and clears the binding. showLoading collects
 * EventDispatcher.events through a ProgressObserver, which calls showProgress or dismissProgress;
 * those helpers lazily create and reuse one LoadingDialog per activity.
 */
package app.base;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.events.EventDispatcher;
import app.tracker.ActivityTracker;

import kotlin.Unit;

import com.open.chat.page.dialog.LoadingDialog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;

import java.util.AbstractCollection;

import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy; outside that span getBinding throws instead of
     * returning null.
     */
    private T _binding;

    public final T getBinding() {
        T viewBinding = this._binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        throw new IllegalStateException("Binding accessed before onCreateView or after onDestroyView");
    }

    /**
     * Created on the first showProgress and reused afterwards, so each activity has at most one
     * dialog.
     */
    private LoadingDialog loadingDialog;
    public abstract void initView(Bundle bundle);

    public abstract T createBinding(LayoutInflater layoutInflater);

    /**
     * Does nothing when showProgress never created a dialog.
     */
    public static final void dismissProgress(BaseActivity activity) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    /**
     * Collects the call actions and lets a {@link ProgressObserver} toggle the loading dialog.
     */
    public static final Object showLoading(BaseActivity activity, Continuation continuation) {
        // collectLatest cancels the handling of an earlier value once a newer event arrives;
        // ProgressObserver acts on each value without suspending.
        Object result = FlowKt.collectLatest(EventDispatcher.events, new ProgressObserver(activity, null), continuation);
        // Passes the suspension marker up so the caller suspends; any other result means
        // collection ended, and Unit is returned.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public static final void showProgress(BaseActivity activity) {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new LoadingDialog(activity);
        }
        Dialog dialog = activity.loadingDialog;
        boolean showing = true;
        if (dialog == null || !dialog.isShowing()) {
            showing = false;
        }
        // Calling show only when the dialog is not already visible keeps repeated ShowLoading
        // events from showing it twice.
        if (!showing && activity.loadingDialog != null) {
            activity.loadingDialog.show();
        }
    }

    @Override
  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView below, because getBinding throws while it
        // is null.
        this._binding = createBinding(getLayoutInflater());

        Window w = this.getWindow();
        View decorView = w.getDecorView();
        // These flags let content draw under the status bar; statusBarHeight can pad the root back
        // down below it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        w.setStatusBarColor(Color.TRANSPARENT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        setContentView(this.getBinding().getRoot());
        // initView runs after the content view is set, so subclasses can use the binding's views
        // at once.
        this.initView(savedInstanceState);

        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        ActivityTracker.getInstance().activities.add(this);

        // The lifecycle scope cancels this coroutine when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventCollector(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity's window.
        dismissProgress(this);
        AbstractCollection set = ActivityTracker.getInstance().activities;
        // finish and removal run only while the activity is still tracked, so a second pass does
        // nothing.
        if (set.contains(this)) {
            finish();
            set.remove(this);
        }
        this._binding = null;
    }

    public final void statusBarHeight() {
        View root = getBinding().getRoot();
        // getIdentifier returns 0 when the framework has no status_bar_height dimen, and the top
        // padding then falls back to 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        root.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
    }

}
