/*
 * Shows a placeholder tracking screen: onCreateView inflates the dashboard layout, puts a fixed
 * message in its one text view and returns the root, and onDestroyView only marks the callback as
 * handled.
 */
package cybelor.com.myanmarpost.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cybelor.com.myanmarpost.R;

public final class DashboardFragment extends Fragment {

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {

    View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
    final TextView textView = root.findViewById(R.id.text_dashboard);
    textView.setText("Tracking Page Coming Soon");
    return root;
  }

  @Override
  public void onDestroyView() {
    // Setting mCalled satisfies the check the Fragment framework makes after onDestroyView
    // returns.
    mCalled = true;
  }

}
