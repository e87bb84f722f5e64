/*
 * Presents the FAQ questions as a vertical list backed by FaqViewModel. onCreateView binds the
 * view, attaches the state observer and then requests the questions, in that order. LOADING shows
 * the indicator, SUCCESS hides it and fills the list, and ERROR hides it and shows the error.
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
import com.soltezo.superdeli.data.model.Question;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.sidemenu.adapter.FaqItemAdapter;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class FaqFragment extends Fragment {

    @BindView(R.id.dataRecyclerView_deliveryPolicyFragment)
    RecyclerView dataRecyclerView;

    private FaqViewModel faqViewModel;
    private FaqItemAdapter faqItemAdapter;

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        ButterKnife.bind(this, view);

        // The ViewModel is scoped to this fragment, so it and its observable outlive a view that
        // is destroyed and recreated while the fragment remains.
        faqViewModel = new ViewModelProvider(this).get(FaqViewModel.class);

        observeUI();

        // Called on every view creation, so coming back to this screen fetches the questions
        // again.
        faqViewModel.loadFAQs();

        return view;
    }

    private void observeUI(){
        faqViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Question>>>() {
            @Override
            public void onChanged(StateData<List<Question>> listStateData) {
                // A started view reacts, which is when LiveData delivers the states.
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
     * Every SUCCESS rebuilds the list: a new vertical layout manager and a new adapter over items
     * replace the previous ones, with the spacing read from dimension resources in pixels.
     */
    private void initViews(List<Question> items){
        // RecyclerView
        int spacingInPixelsVertical = getResources().getDimensionPixelSize(R.dimen.faq_item_vertical_spacing);
        int spacingInPixelsHorizontal = getResources().getDimensionPixelSize(R.dimen.faq_item_horizontal_spacing);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataRecyclerView.setLayoutManager(layoutManager);

        faqItemAdapter = new FaqItemAdapter(getActivity(), items);
        dataRecyclerView.setAdapter(faqItemAdapter);

        // Only the first SUCCESS on this RecyclerView adds spacing; without the check, later ones
        // would stack another decoration and double the gaps between questions.
        if (dataRecyclerView.getItemDecorationCount() == 0) {
            dataRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixelsVertical, spacingInPixelsHorizontal, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
    }
}
