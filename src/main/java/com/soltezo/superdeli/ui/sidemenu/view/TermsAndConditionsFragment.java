/*
 * Displays the terms and conditions. onCreateView subscribes to the view model's state observable
 * and then asks StaticDataRepository, through the view model, to fetch the text. A loading state
 * shows the progress indicator. Success hides it and puts the text into the text view after
 * Utils.removeDoubleBackslashes. An error hides it and reports through Utils.showError.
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

public class TermsAndConditionsFragment extends Fragment {

    public static TermsAndConditionsFragment newInstance() {
        return new TermsAndConditionsFragment();
    }

    private TermsAndConditionsViewModel termsAndConditionsViewModel;

    @BindView(R.id.dataTextView_termsAndConditionsFragment)
    TextView dataTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        ButterKnife.bind(this, rootView);
        // Scoped to the fragment, so the observable survives view recreation for as long as the
        // fragment lives.
        termsAndConditionsViewModel = new ViewModelProvider(this).get(TermsAndConditionsViewModel.class);

        // Subscribing before the load ensures the states that load publishes are observed by this
        // view.
        observeUI();
        // Called whenever the view is created, so returning to a recreated view fetches the terms
        // again.
        termsAndConditionsViewModel.loadTermsAndConditions();

        return rootView;
    }

    private void observeUI() {
        termsAndConditionsViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> resource) {
                // Updates are handled whenever the view is at least STARTED, which is when
                // LiveData delivers them.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (resource.getStatus() == StateData.DataStatus.LOADING)
                        Utils.showLoading(getActivity());
                    else if (resource.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Display text is the repository's string with double backslashes handled
                        // by the utility, and it replaces the current contents.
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
