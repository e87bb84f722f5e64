/*
 * Contact form screen: the user enters a name, email, phone and message, and the button sends them
 * through a fragment-scoped view model once the text fields pass validation and the phone number
 * is valid. The view model's observable drives a progress indicator or an error message. On
 * success it shows a dialog with the returned text, whose OK button navigates back. mNavController
 * is set in onViewCreated, after onCreateView has returned the view, and is read only from that
 * dialog.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.ui.interfaces.ErrorDialogListener;
import com.soltezo.superdeli.utils.Utils;

public class ContactUsFragment extends Fragment
{
    @BindView(R.id.nameEditText_contactUsFragment)
    EditText nameEditText;

    @BindView(R.id.emailEditText_contactUsFragment)
    EditText emailEditText;

    @BindView(R.id.phoneEditText_contactUsFragment)
    CustomPhoneEditText phoneEditText;

    @BindView(R.id.messageEditText_contactUsFragment)
    EditText messageEditText;

    @BindView(R.id.contactUsButton_contactUsFragment)
    Button contactUsButton;

    private ContactUsViewModel contactUsViewModel;

    /**
     * Null until onViewCreated runs; read only from the success dialog's positive action.
     */
    private NavController mNavController;

    public ContactUsFragment()
    {
        // Required empty public constructor
    }

    public static ContactUsFragment newInstance()
    {
        return new ContactUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, view);

        contactUsViewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);

        // Must follow ButterKnife.bind, since contactUsButton and the form fields are null until
        // then.
        setOnClickListeners();
        observeUI();

        // Preselects the phone field's country from the value Utils.getUserCountry returns for
        // this activity.
        phoneEditText.setDefaultCountry(Utils.getUserCountry(getActivity()));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI()
    {
        // Unlike the about-us screen, this observer handles every state whenever the view is at
        // least STARTED, so loading and errors also show while the screen is paused but still
        // visible.
        contactUsViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>()
        {
            @Override
            public void onChanged(StateData<String> stateData)
            {
                // States are handled once the view is at least STARTED.
                if(getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                {
                    if(stateData.getStatus() == StateData.DataStatus.LOADING)
                    {
                        Utils.showLoading(getActivity());
                    }
                    else if(stateData.getStatus() == StateData.DataStatus.SUCCESS)
                    {
                        Utils.dismissLoading();

                        // The success text from stateData.getData() becomes the dialog body, with
                        // empty strings for the title and the negative label; the dialog is shown
                        // through the child fragment manager under the tag "errorDialog".
                        ErrorDialog.newInstance("", stateData.getData(), getResources().getString(R.string.ok), "",
                                new ErrorDialogListener()
                                {
                                    @Override
                                    public void onPositiveActionClicked()
                                    {
                                        // Going up returns to the previous destination once the
                                        // user acknowledges the message.
                                        mNavController.navigateUp();
                                    }

                                    @Override
                                    public void onNegativeActionClicked()
                                    {

                                    }
                                }).show(getChildFragmentManager(), "errorDialog");
                    }
                    else if(stateData.getStatus() == StateData.DataStatus.ERROR)
                    {
                        Utils.dismissLoading();
                        Utils.showError(stateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void setOnClickListeners()
    {
        contactUsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The phone is checked only after the three text fields pass Utils.validateInputs;
                // if that returns false, the click does nothing further here.
                if(Utils.validateInputs(nameEditText, emailEditText, messageEditText))
                {
                    if(phoneEditText.isValid())
                    {
                        // The phone value sent is getPhoneNumber() from the custom field, not the
                        // view's raw text.
                        contactUsViewModel.submitContactUs(nameEditText.getText().toString(),
                                emailEditText.getText().toString(), phoneEditText.getPhoneNumber(),
                                messageEditText.getText().toString());
                    }
                    else
                    {
                        // An invalid phone only shakes the field for 700 ms with no repeat, and no
                        // request is sent.
                        YoYo.with(Techniques.Shake)
                                .duration(700)
                                .repeat(0)
                                .playOn(phoneEditText);
                    }

                }
            }
        });
    }
}
