/*
 * Shows the user's point total, with the string resource also given the points formatted as a
 * price, and offers a button to the cart screen. onCreateView binds the views, wires the button,
 * subscribes to the view model's state stream and then requests the points. Loading, success and
 * error states drive a loading indicator, the text and an error display. The navigation controller
 * is found in onViewCreated, after all of this is set up.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.profile.viewmodel.PointsViewModel;
import com.soltezo.superdeli.utils.Utils;

public class PointsFragment extends Fragment {

    private PointsViewModel pointsViewModel;
    private NavController mNavController;

    @BindView(R.id.pointsTextView_pointsFragment)
    TextView pointsTextView;
    @BindView(R.id.cartButton_pointsFragment)
    Button cartButton;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_points, container, false);

        ButterKnife.bind(this, rootView);

        // Scoped to this fragment, so a recreated view observes the same view model and receives
        // its latest state.
        pointsViewModel = ViewModelProviders.of(this).get(PointsViewModel.class);

        initClickListeners();

        observeUI();

        pointsViewModel.loadPoints();

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }


    @SuppressLint("FragmentLiveDataObserve")
    private void observeUI() {

        // Observing with the view's lifecycle owner stops delivery when the view is destroyed, so
        // a recreated view does not keep an old observer.
        pointsViewModel.getPointsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Integer>>() {
            @Override
            public void onChanged(StateData<Integer> integerStateData) {
                // States are handled once the view is at least STARTED.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (integerStateData.getStatus() == StateData.DataStatus.LOADING){
                        Utils.showLoading(getActivity());
                    }else if (integerStateData.getStatus() == StateData.DataStatus.SUCCESS){
                        Utils.dismissLoading();
                        // getData is unboxed to the int that initViews takes.
                        initViews(integerStateData.getData());
                    }else if (integerStateData.getStatus() == StateData.DataStatus.ERROR){
                        Utils.dismissLoading();

                        // A 401 error navigates up away from this screen; the error is shown in
                        // either case.
                        if (integerStateData.getError().getCode() == 401){
                            mNavController.navigateUp();
                        }

                        Utils.showError(integerStateData.getError(),getActivity());
                    }
                }
            }
        });
    }

    private void initViews(int points){
        // The format gets both the count and its price form from Utils.getFormattedPrice, derived
        // from the same value.
        pointsTextView.setText(getResources().getString(R.string.points_to_currency,points, Utils.getFormattedPrice(points)));
    }


    private void initClickListeners(){
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable after the view is shown, when onViewCreated has already set the
                // controller.
                mNavController.navigate(R.id.action_nav_pointsFragment_to_cartFragment);
            }
        });
    }
}
