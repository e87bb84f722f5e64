/*
 * Shows the delivery-policy items as a vertical list backed by DeliveryPolicyViewModel. When the
 * view is created, the fragment binds its RecyclerView, gets the ViewModel, subscribes to its
 * state stream and only then asks it to load. LOADING shows the loading indicator, SUCCESS hides
 * it and fills the list, and ERROR hides it and shows the error. The list is rebuilt each time a
 * SUCCESS state arrives while the view is started.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.DeliveryItem;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.sidemenu.adapter.DeliveryItemAdapter;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class DeliveryPolicyFragment extends Fragment {

    @BindView(R.id.dataRecyclerView_deliveryPolicyFragment)
    RecyclerView dataRecyclerView;

    private DeliveryPolicyViewModel deliveryPolicyViewModel;
    private DeliveryItemAdapter deliveryItemAdapter;

    public static DeliveryPolicyFragment newInstance() {
        return new DeliveryPolicyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_policy, container, false);
        ButterKnife.bind(this, view);

        // ViewModelProvider scoped to this fragment returns the same ViewModel instance for as
        // long as the fragment lives, so a recreated view observes the same observable.
        deliveryPolicyViewModel = new ViewModelProvider(this).get(DeliveryPolicyViewModel.class);

        observeUI();

        // This runs on every onCreateView, so each view recreation requests the policy again; the
        // observer is already attached by this point, so the resulting states reach this view.
        deliveryPolicyViewModel.loadDeliveryPolicy();

        return view;
    }

    private void observeUI(){
        deliveryPolicyViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<DeliveryItem>>>() {
            @Override
            public void onChanged(StateData<List<DeliveryItem>> listStateData) {
                // States are handled once the view is started, which is when LiveData delivers
                // them.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initViews(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * Each call installs a fresh vertical layout manager and a new adapter over the given items,
     * replacing whatever the list showed before; spacing sizes come from dimension resources in
     * pixels.
     */
    private void initViews(List<DeliveryItem> items){
        // RecyclerView
        int spacingInPixelsVertical = getResources().getDimensionPixelSize(R.dimen.delivery_item_vertical_spacing);
        int spacingInPixelsHorizontal = getResources().getDimensionPixelSize(R.dimen.delivery_item_horizontal_spacing);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataRecyclerView.setLayoutManager(layoutManager);

        deliveryItemAdapter = new DeliveryItemAdapter(getActivity(), items);
        dataRecyclerView.setAdapter(deliveryItemAdapter);

        // Item decorations accumulate, so adding one per SUCCESS would stack the spacing; with
        // this check a second SUCCESS swaps the adapter but the list keeps exactly one spacing
        // decoration.
        if (dataRecyclerView.getItemDecorationCount() == 0) {
            dataRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixelsVertical, spacingInPixelsHorizontal, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
    }
}
