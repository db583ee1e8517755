/*
 * Click handler for HomeFragment's controls; the index set in HomeFragment.onViewCreated chooses
 * the action. Indexes 0 and 1 open the fee calculator and the postal code search. For indexes 2, 3
 * and 4, a user whose userRole is "guest" is sent to login and the current activity is closed; any
 * other user gets the ePost form, the smart envelope or the business guide. Index 5 starts the
 * scanner once the camera permission is granted, index 6 opens a mail box screen chosen by
 * poboxStatus, and index 7 tracks the typed code. Any other index throws.
 */
package cybelor.com.myanmarpost.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import cybelor.com.myanmarpost.auth.LoginActivity;
import cybelor.com.myanmarpost.ui.activities.BusinessGuideActivity;
import cybelor.com.myanmarpost.ui.activities.CalculateFeesActivity;
import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;
import cybelor.com.myanmarpost.ui.activities.MailBoxActivity;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeActivity;
import cybelor.com.myanmarpost.ui.activities.SuccessMailBoxActivity;
import cybelor.com.myanmarpost.widgets.MMEditText;

public final class HomeClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public HomeClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.index)
    {
    default: 
      throw null;
    // A typed code must be longer than 12 characters, the same rule as TrackingFragment's search:
    // a 13-character code such as EX123456789MP is tracked, and anything shorter does nothing.
    case 7: 
      if (String.valueOf(((MMEditText)((HomeFragment)this.target).findCachedViewById(ViewIds.search_track_code)).getText()).length() > 12) {
        ((HomeFragment)this.target).trackCode(String.valueOf(((MMEditText)((HomeFragment)this.target).findCachedViewById(ViewIds.search_track_code)).getText()));
      }
      return;
    case 6: 
      // areEqual accepts null, so a status that was never set (no stored customer) falls through
      // to the last branch and opens MailBoxActivity, just as "not_apply" does.
      if (Intrinsics.areEqual(((HomeFragment)this.target).poboxStatus, "not_apply"))
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), MailBoxActivity.class));
      }
      else if (Intrinsics.areEqual(((HomeFragment)this.target).poboxStatus, "pending"))
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), PendingMailBoxActivity.class));
      }
      else if (Intrinsics.areEqual(((HomeFragment)this.target).poboxStatus, "approved"))
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), SuccessMailBoxActivity.class));
      }
      else
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), MailBoxActivity.class));
      }
      ((HomeFragment)this.target).getClass();
      // Logs a fixed false, whichever branch was taken.
      Log.d("approved_state", String.valueOf(false));
      return;
    case 5: 
      // The permission check needs a context; a detached fragment throws NullPointerException
      // here.
      Context context = ((HomeFragment)this.target).getContext();
      if (context == null) {
        Intrinsics.throwNpe();
      }
      // When the permission is already granted, the scanner starts at once through the fragment's
      // static helper.
      if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)
      {
        HomeFragment.startScannerAfterPermission((HomeFragment)this.target);
      }
      else
      {
        // An attached activity is needed to ask whether a rationale is due; without one this
        // throws NullPointerException.
        FragmentActivity activity = ((HomeFragment)this.target).getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        // When a rationale is due, this branch only shows a long toast and does not request the
        // permission again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA"))
        {
          Toast.makeText(((HomeFragment)this.target).getActivity(), "Camera permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        }
        else
        {
          FragmentActivity requestActivity = ((HomeFragment)this.target).getActivity();
          if (requestActivity == null) {
            Intrinsics.throwNpe();
          }
          // Asked through the fragment, so that the answer reaches
          // HomeFragment.onRequestPermissionsResult, whose code 20 this must match.
          ((HomeFragment)this.target).requestPermissions(new String[] { "android.permission.CAMERA" }, 20);
        }
      }
      return;
    case 4: 
      // Guests are sent to login, and the current activity is finished, so back does not return to
      // it.
      if (Intrinsics.areEqual(((HomeFragment)this.target).userRole, "guest"))
      {
        Intent intent = new Intent(((HomeFragment)this.target).getActivity(), LoginActivity.class);
        // With CLEAR_TOP, if LoginActivity is already in the task, the activities above it are
        // cleared and it is brought forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((HomeFragment)this.target).startActivity(intent);
        Activity activity = ((HomeFragment)this.target).getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        activity.finish();
      }
      else
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), BusinessGuideActivity.class));
      }
      return;
    case 3: 
      // The same guest gate as index 4; any other user gets SmartEnvelopeActivity.
      if (Intrinsics.areEqual(((HomeFragment)this.target).userRole, "guest"))
      {
        Intent intent = new Intent(((HomeFragment)this.target).getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((HomeFragment)this.target).startActivity(intent);
        Activity activity = ((HomeFragment)this.target).getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        activity.finish();
      }
      else
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), SmartEnvelopeActivity.class));
      }
      return;
    case 2: 
      // The same guest gate again; any other user gets EPostFormActivity, whose card is also
      // dimmed for guests.
      if (Intrinsics.areEqual(((HomeFragment)this.target).userRole, "guest"))
      {
        Intent intent = new Intent(((HomeFragment)this.target).getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((HomeFragment)this.target).startActivity(intent);
        Activity activity = ((HomeFragment)this.target).getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        activity.finish();
      }
      else
      {
        ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), EPostFormActivity.class));
      }
      return;
    // There is no role check here, so guests can also open the postal code search and the fee
    // calculator.
    case 1: 
      ((HomeFragment)this.target).startActivity(new Intent(((HomeFragment)this.target).getActivity(), PostalCodeSearchActivity.class));
      return;
    case 0: 
      HomeFragment fragment = (HomeFragment)this.target;
      fragment.startActivity(new Intent(fragment.getActivity(), CalculateFeesActivity.class));
      return;
    }
  }
}
