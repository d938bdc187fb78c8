package pro.zensatro.zensatro.screens.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;

import java.io.IOException;

import pro.zensatro.zensatro.screens.base.interfaces.Tracking;

import retrofit2.HttpException;
import rx.subscriptions.CompositeSubscription;

/**
 * Parent of every screen: inflates getLayoutId(), binds it with ButterKnife, sets the optional
 * toolbar as the action bar, shows a loading dialog and the server's error messages.
 */
public abstract class BaseActivity extends AppCompatActivity {

  @Nullable protected Toolbar toolbar;

  protected CompositeSubscription compositeSubscription = new CompositeSubscription();

  private Unbinder unbinder;
  private MaterialDialog loadingDialog;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    unbinder = ButterKnife.bind(this);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (this instanceof Tracking) {
      Log.i("Tracking", getString(((Tracking) this).getSimpleName()));
    }
  }

  @Override protected void onDestroy() {
    compositeSubscription.unsubscribe();
    hideLoading();
    unbinder.unbind();
    super.onDestroy();
  }

  protected abstract int getLayoutId();

  public void showLoading() {
    hideLoading();
    loadingDialog = new MaterialDialog.Builder(this)
        .content("Загрузка…")
        .progress(true, 0)
        .cancelable(false)
        .show();
  }

  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  public void handleError(Throwable throwable) {
    hideLoading();
    Log.w(getClass().getSimpleName(), throwable);
    Toast.makeText(this, getErrorMessage(throwable), Toast.LENGTH_LONG).show();
  }

  /**
   * The server sends refusals as {"message": "..."}; that text is what the user sees.
   */
  private static String getErrorMessage(Throwable throwable) {
    if (throwable instanceof HttpException) {
      try {
        String body = ((HttpException) throwable).response().errorBody().string();
        return new JSONObject(body).getString("message");
      } catch (Exception e) {
        return "Ошибка сервера (" + ((HttpException) throwable).code() + ")";
      }
    }
    if (throwable instanceof IOException) {
      return "Нет соединения с сервером";
    }
    return throwable.getMessage() != null ? throwable.getMessage() : "Произошла ошибка";
  }

  protected void requestFocus(View view) {
    if (view.requestFocus()) {
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  @SuppressWarnings("deprecation")
  protected Spanned formatHtml(@StringRes int resId) {
    String text = getString(resId);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
    return Html.fromHtml(text);
  }
}
