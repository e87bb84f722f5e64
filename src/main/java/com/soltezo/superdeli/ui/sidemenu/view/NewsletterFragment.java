/*
 * Lets the user subscribe to a newsletter with an email address. A click on the subscribe button
 * passes the field through Utils.validateInputs. If it passes, the text goes to the view model,
 * which asks StaticDataRepository to subscribe and report progress through a state observable. The
 * fragment watches that observable for the life of its view. It shows a loading indicator, then
 * either a dialog with the returned message, whose OK action navigates back, or an error through
 * Utils.showError.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.ui.interfaces.ErrorDialogListener;
import com.soltezo.superdeli.utils.Utils;

public class NewsletterFragment extends Fragment {

    /**
     * Takes no arguments and returns a plain instance, so there is no bundle state to restore.
     */
    public static NewsletterFragment newInstance() {
        return new NewsletterFragment();
    }

    private NewsletterViewModel newsletterViewModel;

    /**
     * Stays null until onViewCreated runs; the success dialog's OK action depends on it being set
     * by then.
     */
    private NavController mNavController;

    @BindView(R.id.emailEditText_newsletterFragment)
    EditText emailEditText;
    @BindView(R.id.subscribeButton_newsletterFragment)
    Button subscribeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_newsletter, container, false);
        // Fills emailEditText and subscribeButton from rootView; this must happen before
        // setOnClickListeners, which dereferences subscribeButton.
        ButterKnife.bind(this, rootView);
        // Scoped to this fragment, so the same view model and observable are returned after the
        // view is recreated, as long as the fragment lives.
        newsletterViewModel = new ViewModelProvider(this).get(NewsletterViewModel.class);

        setOnClickListeners();
        observeUI();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up from the fragment's own view once it has been created; later navigation goes
        // through this controller.
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // new one is added for each new view.
        newsletterViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> resource) {
                // LiveData delivers from STARTED on, and values arriving then are handled.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (resource.getStatus() == StateData.DataStatus.LOADING)
                        Utils.showLoading(getActivity());
                    else if (resource.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();

                        // The repository's success string becomes the dialog message and the OK
                        // string labels the positive button; the dialog is shown in the child
                        // fragment manager under the tag "errorDialog".
                        ErrorDialog.newInstance("", resource.getData(),
                                getResources().getString(R.string.ok), "",
                                new ErrorDialogListener() {
                                    @Override
                                    public void onPositiveActionClicked() {
                                        // Pressing OK after a successful subscription returns to
                                        // the previous destination.
                                        mNavController.navigateUp();
                                    }

                                    @Override
                                    public void onNegativeActionClicked() {

                                    }
                                }).show(getChildFragmentManager(), "errorDialog");
                    } else if (resource.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(resource.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void setOnClickListeners() {
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is made only when validation returns true; each click that passes
                // starts a new request.
                if (Utils.validateInputs(emailEditText)) {
                    // The field text is sent as typed; nothing here trims it.
                    newsletterViewModel.subscribeNewsletter(emailEditText.getText().toString());
                }
            }
        });
    }
}
