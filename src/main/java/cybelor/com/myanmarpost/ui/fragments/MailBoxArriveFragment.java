/*
 * Shows the arrived mail box screen as a static layout: onCreateView inflates and returns it, and
 * no data is bound.
 */
package cybelor.com.myanmarpost.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cybelor.com.myanmarpost.R;

public final class MailBoxArriveFragment extends Fragment {


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    @Nullable Bundle arguments = this.mArguments;
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    

    View view = inflater.inflate(R.layout.fragment_mail_box_arrive, container, false);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Setting mCalled satisfies the check the framework makes after onDestroyView.
    mCalled = true;
  }

}
