package pro.zensatro.zensatro.screens.base.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pro.zensatro.zensatro.screens.base.BaseActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * Parent of the app's fragments: inflates getLayoutId() and binds it; loading and errors are
 * shown by the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

  protected CompositeSubscription compositeSubscription = new CompositeSubscription();

  private Unbinder unbinder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Requests still running would otherwise touch unbound views.
    compositeSubscription.clear();
    unbinder.unbind();
    super.onDestroyView();
  }

  protected abstract int getLayoutId();

  protected void showLoading() {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).showLoading();
    }
  }

  protected void hideLoading() {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).hideLoading();
    }
  }

  protected void handleError(Throwable throwable) {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).handleError(throwable);
    }
  }
}
