/*
 * Shows the privacy policy text. When the view is created, the fragment attaches its observer and
 * then asks the view model to load the policy from StaticDataRepository. Loading, success and
 * error states published into the shared observable drive a progress indicator, the text view or
 * an error message. Successful text goes through Utils.removeDoubleBackslashes before it is
 * displayed.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.utils.Utils;

public class PrivacyPolicyFragment extends Fragment {

    public static PrivacyPolicyFragment newInstance() {
        return new PrivacyPolicyFragment();
    }

    private PrivacyPolicyViewModel privacyPolicyViewModel;

    @BindView(R.id.dataTextView_privacyPolicyFragment)
    TextView dataTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        ButterKnife.bind(this, rootView);
        // Fragment-scoped, so the observable and any delivered result persist across view
        // recreation.
        privacyPolicyViewModel = new ViewModelProvider(this).get(PrivacyPolicyViewModel.class);

        // The observer is attached before the load starts, so states published by the load reach
        // this view.
        observeUI();
        // Runs in every onCreateView, so each recreated view starts another fetch even though the
        // view model is kept.
        privacyPolicyViewModel.loadPrivacyPolicy();

        return rootView;
    }

    private void observeUI() {
        privacyPolicyViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> resource) {
                // States delivered while the view is at least started are handled,
                // including any loading state.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (resource.getStatus() == StateData.DataStatus.LOADING)
                        Utils.showLoading(getActivity());
                    else if (resource.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // The raw policy text is passed through removeDoubleBackslashes, and the
                        // result replaces whatever the text view held.
                        dataTextView.setText(Utils.removeDoubleBackslashes(resource.getData()));
                    } else if (resource.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(resource.getError(), getActivity());
                    }
                }
            }
        });
    }
}
