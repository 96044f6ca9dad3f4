/*
 * Tracks the selected page of the image pager. It copies the page's URL and id into activity
 * fields that the share and option handlers read to build file paths. On every seventh page it
 * shows the progress dialog and schedules the interstitial.
 */
package app.ui.handlers;

import com.calrelio.indian.app.vidstatus_snake_video_status.activity.DisplayImageActivity;
import support.Helpers;

public class DisplayImagePageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final DisplayImageActivity activity;

    public DisplayImagePageListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int i) {
        // These fields are overwritten on every selection, so later share taps always use the page
        // now on screen.
        activity.downloadUrl = activity.mediaList.get(i).getUrl();
        activity.itemId = activity.mediaList.get(i).getId();
        // Positions 0, 7, 14 and so on trigger the ad; for example i = 14 gives 14 % 7 = 0. The
        // dialog is shown first, and DisplayImageDelayedTask runs 1500 ms later to show the ad and
        // dismiss it.
        if (i % 7 == 0) {
            Helpers.showWithHandler(activity.progressDialog).postDelayed(
                    new DisplayImageDelayedTask(this), 1500L);
        }
    }
}
