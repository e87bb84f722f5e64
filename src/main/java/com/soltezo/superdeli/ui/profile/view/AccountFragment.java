/*
 * Shows the account screen, where two text rows open the edit-profile and addresses destinations
 * and a third opens a change-password dialog. onCreateView inflates the layout, binds the views,
 * gets the AccountViewModel scoped to this fragment, attaches the click listeners and starts
 * observing the user state. onViewCreated then looks up the NavController that the listeners and
 * the observer use. The observer maps LOADING, SUCCESS and ERROR to the shared loading indicator
 * and error display, and leaves the screen on a 401 error.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.authentication.view.ChangePasswordDialog;
import com.soltezo.superdeli.ui.profile.viewmodel.AccountViewModel;
import com.soltezo.superdeli.utils.Utils;

public class AccountFragment extends Fragment {

    @BindView(R.id.editProfileTextView_accountFragment)
    TextView editProfileTextView;
    @BindView(R.id.addressesTextView_accountFragment)
    TextView addressesTextView;
    @BindView(R.id.changePasswordTextView_accountFragment)
    TextView changePasswordTextView;

    /**
     * Obtained through ViewModelProviders.of(this), so it lives as long as this fragment instance
     * rather than the activity.
     */
    private AccountViewModel accountViewModel;
    /**
     * Assigned in onViewCreated, after onCreateView has attached the listeners; the callbacks read
     * it only when they run, once the view exists.
     */
    private NavController mNavController;

    public AccountFragment() {
    }

    /**
     * Takes no arguments and returns a fresh instance with no bundle.
     */
    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Binding has to come before initClickListeners, which dereferences the bound TextViews.
        ButterKnife.bind(this, view);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        initClickListeners();
        // No load is started here; the observer only reacts to what the view model publishes.
        observeUI();
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Looked up from the inflated view, which works once that view sits inside a navigation
        // host.
        mNavController = Navigation.findNavController(view);
    }


    private void observeUI() {
        accountViewModel.getUserObservable().observe(getViewLifecycleOwner(), new Observer<StateData<User>>() {
            @Override
            public void onChanged(StateData<User> dataStatus) {
                // Values are handled from STARTED on, which is when LiveData delivers them.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (dataStatus.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (dataStatus.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                    } else if (dataStatus.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // navigateUp runs before showError, so on a 401 the screen is left and the
                        // error is still reported.
                        if (dataStatus.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(dataStatus.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void initClickListeners() {
        editProfileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavController.navigate(R.id.action_nav_accountFragment_to_editProfileFragment);
            }
        });
        addressesTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavController.navigate(R.id.action_nav_accountFragment_to_addressesFragment);

            }
        });
        changePasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the child fragment manager with the tag "changePasswordDialog", so the
                // dialog is owned by this fragment.
                ChangePasswordDialog.newInstance().show(getChildFragmentManager(), "changePasswordDialog");
            }
        });
    }
}
