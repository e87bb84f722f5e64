/*
 * Displays the about-us text. On view creation it binds its views, obtains a view model scoped to
 * itself, subscribes to that model's observable and then asks it to load. A loading state shows
 * the shared progress indicator; success dismisses it and fills the text view; an error dismisses
 * it and shows the message. observeUI runs before loadAboutUs, so the observer is in place when
 * the first state is posted.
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

public class AboutUsFragment extends Fragment
{
    @BindView(R.id.aboutUsTextView_aboutUsFragment)
    TextView aboutUsTextView;

    private AboutUsViewModel aboutUsViewModel;

    public AboutUsFragment()
    {
        // Required empty public constructor
    }

    public static AboutUsFragment newInstance()
    {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ButterKnife.bind(this, view);

        // ViewModelProvider(this) ties the model to this fragment, so it survives configuration
        // changes and is reused instead of recreated while the fragment is kept.
        aboutUsViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);

        observeUI();

        aboutUsViewModel.loadAboutUs();

        return view;
    }

    private void observeUI()
    {
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a re-created view gets a fresh observer without duplicates.
        aboutUsViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>()
        {
            @Override
            public void onChanged(StateData<String> stateData)
            {
                // Loading and error states that arrive while the view is not RESUMED are dropped, so
                // no loading or error dialog opens over a paused screen.
                if(stateData.getStatus() == StateData.DataStatus.SUCCESS
                        || getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
                {
                    if(stateData.getStatus() == StateData.DataStatus.LOADING)
                    {
                        Utils.showLoading(getActivity());
                    }
                    else if(stateData.getStatus() == StateData.DataStatus.SUCCESS)
                    {
                        Utils.dismissLoading();

                        aboutUsTextView.setText(stateData.getData());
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
}
