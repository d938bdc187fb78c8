package pro.zensatro.zensatro.screens.base.interfaces;

import android.support.annotation.StringRes;

/**
 * A screen that reports its name each time it is shown.
 */
public interface Tracking {

	@StringRes
	int getSimpleName();
}
