/*
 * Loads the current user into an edit form and saves the edited name, phone and email back through
 * ProfileViewModel. onCreateView binds the views, gets the fragment-scoped view model, sets up the
 * save button, registers two observers and then calls loadProfile; onViewCreated supplies the
 * NavController. The user observer fills the fields and keeps the loaded User in mUser. The save
 * button edits that same object and passes it to updateProfile, whose result arrives on the second
 * observer. A "success" result shows a confirmation and navigates up, and a 401 error on either
 * stream also navigates up.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.profile.viewmodel.ProfileViewModel;
import com.soltezo.superdeli.utils.Utils;

public class EditProfileFragment extends Fragment {

    @BindView(R.id.firstNameEditText_editProfileFragment)
    EditText firstNameEditText;
    @BindView(R.id.lastNameEditText_editProfileFragment)
    EditText lastNameEditText;
    @BindView(R.id.phoneEditText_editProfileFragment)
    EditText phoneEditText;
    @BindView(R.id.emailEditText_editProfileFragment)
    EditText emailEditText;
    @BindView(R.id.passwordEditText_editProfileFragment)
    EditText passwordEditText;
    @BindView(R.id.saveButton_editProfileFragment)
    MaterialButton saveButton;

    private ProfileViewModel profileViewModel;
    private NavController mNavController;
    /**
     * Holds the user from the last SUCCESS state. It stays null until then, which stops the save
     * button from sending anything.
     */
    private User mUser;


    public EditProfileFragment() {
    }

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ButterKnife.bind(this, view);
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        initClickListeners();
        observeUI();
        // Starts the fetch each time the view is created, so coming back to this screen reloads
        // the user.
        profileViewModel.loadProfile();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        profileViewModel.getUserObservable().observe(getViewLifecycleOwner(), new Observer<StateData<User>>() {
            @Override
            public void onChanged(StateData<User> dataStatus) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (dataStatus.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (dataStatus.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Keeping this reference lets the save handler send the whole User back
                        // with only the four form fields changed, rather than building a new
                        // object.
                        mUser = dataStatus.getData();
                        // Overwrites whatever the fields hold, including text typed before the
                        // load finished.
                        initViews(dataStatus.getData());
                    } else if (dataStatus.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (dataStatus.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(dataStatus.getError(), getActivity());
                    }
                }
            }
        });


        profileViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> dataStringStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (dataStringStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (dataStringStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Only the exact string "success" counts. Any other SUCCESS payload, or
                        // null, just dismisses the loader and stays on this screen.
                        if (dataStringStateData.getData() != null && dataStringStateData.getData().equals("success")) {
                            Utils.showMessage(requireContext(), getResources().getString(R.string.profile_saved_successfully));
                            mNavController.navigateUp();
                        }

                    } else if (dataStringStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (dataStringStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(dataStringStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * Fills only the four profile fields; the password field is left as it is.
     */
    private void initViews(User user) {
        firstNameEditText.setText(user.getFirstName());
        lastNameEditText.setText(user.getLastName());
        phoneEditText.setText(user.getPhoneNumber());
        emailEditText.setText(user.getEmail());
    }

    private void initClickListeners() {
        // Configures the password field through the shared helper; the save handler never reads
        // its text.
        Utils.setPasswordEditText(passwordEditText);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four profile fields are validated; passwordEditText is not passed.
                boolean isValid = Utils.validateInputs(firstNameEditText, lastNameEditText, phoneEditText, emailEditText);
                // A tap before the profile has loaded (mUser null) does nothing, even with valid
                // input.
                if (isValid && mUser != null) {
                    mUser.setFirstName(firstNameEditText.getText().toString());
                    mUser.setLastName(lastNameEditText.getText().toString());
                    mUser.setPhoneNumber(phoneEditText.getText().toString());
                    mUser.setEmail(emailEditText.getText().toString());
                    // The User is changed in place before this call, so mUser already holds the
                    // new values even if the update then fails.
                    profileViewModel.updateProfile(mUser);
                }
            }
        });
    }
}
