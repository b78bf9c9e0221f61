/*
 * Gives fragments a view binding created in onCreateView, passed to initView from onViewCreated
 * and released in onDestroyView, so getBinding is valid only between those callbacks.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
  private T _binding;
  public final T getBinding() {
    T t = this._binding;
    // Throws NullPointerException when called before onCreateView or after onDestroyView.
    Intrinsics.checkNotNull(t);
    return t;
  }


  @Nullable
  abstract public T createViewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,boolean attachToRoot);
  abstract public void initView(@Nullable Bundle bundle);


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    initView(savedInstanceState);
  }


  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    this._binding = createViewBinding(
      inflater,container,false);

    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the reference frees the old view tree while the fragment itself lives on.
    this._binding = null;
  }

  public final void statusBarHeight() {
    View root = getBinding().getRoot();
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    // Falls back to 0 when the framework has no status_bar_height dimen.
    int statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    root.setPadding(0, statusBarHeight, 0, 0);
  }


}
