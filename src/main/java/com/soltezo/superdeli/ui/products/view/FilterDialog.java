/*
 * Shows a bottom sheet where the user picks a category, a brand, a sort method and a price range,
 * gathers them into one FilterData and passes it to the listener when Done is pressed.
 * onCreateView binds the views and gets a ProductViewModel scoped to this dialog. It then wires
 * the button and seekbar listeners, attaches the three LiveData observers, and only then asks the
 * view model to load brands, categories and sort methods. Each successful load fills a spinner
 * whose first entry is a placeholder with id -1, and choosing it maps to null in FilterData. All
 * spinner and price listeners write into the same filterData instance. After the first layout the
 * sheet is forced fully expanded and not draggable.
 */
package com.soltezo.superdeli.ui.products.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Brand;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.FilterData;
import com.soltezo.superdeli.data.model.SortMethod;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.interfaces.OnFiltersAppliedListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class FilterDialog extends BottomSheetDialogFragment {

    /**
     * One mutable result shared by every spinner and seekbar listener; it is replaced on each
     * onCreateView, so selections do not outlive the view.
     */
    private FilterData filterData;
    /**
     * Obtained with ViewModelProviders.of(this), so it belongs to this dialog rather than to the
     * hosting screen.
     */
    private ProductViewModel productViewModel;
    @BindView(R.id.closeImageView_filterDialog)
    ImageView closeImageView;
    @BindView(R.id.doneButton_filterDialog)
    MaterialButton doneButton;
    @BindView(R.id.sortBySpinner_filterDialog)
    Spinner sortBySpinner;
    @BindView(R.id.brandBySpinner_filterDialog)
    Spinner brandBySpinner;
    @BindView(R.id.categoryBySpinner_filterDialog)
    Spinner categoryBySpinner;
    /**
     * A plain field, not placed in the fragment arguments, so it is null on any instance built
     * with the no-arg constructor, such as one restored by the fragment manager.
     */
    private OnFiltersAppliedListener onFiltersAppliedListener;
    @BindView(R.id.priceRangeSeekBar_filterFragment)
    CrystalRangeSeekbar priceRangeSeekbar;
    @BindView(R.id.fromPriceTextView_filterFragment)
    TextView fromPriceTextView;
    @BindView(R.id.toPriceTextView_filterFragment)
    TextView toPriceTextView;

    /**
     * The listener is set only here, so the dialog must be created through this method. Otherwise
     * the Done button closes the dialog without reporting the filters.
     */
    public static FilterDialog newInstance(OnFiltersAppliedListener onFiltersAppliedListener) {
        FilterDialog filterDialog = new FilterDialog();
        filterDialog.onFiltersAppliedListener = onFiltersAppliedListener;
        return filterDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        // Binding must come before initClickListeners, which dereferences the bound button, image
        // and seekbar.
        ButterKnife.bind(this, view);
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        // Created before any listener is attached, since every listener writes into it.
        filterData = new FilterData();
        initClickListeners();
        // Observers are attached before the loads start, so each load's LOADING, SUCCESS or ERROR
        // state is turned into the loading indicator, a spinner or an error.
        observeUI();
        productViewModel.loadBrands();
        productViewModel.loadCategories();
        productViewModel.loadSortMethods();
        return view;
    }

    private void observeUI() {
        // Tied to the view lifecycle owner, so the observer is dropped with the view and added
        // again if the view is recreated.
        productViewModel.getCategoriesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Category>>>() {
            @Override
            public void onChanged(StateData<List<Category>> listStateData) {
                // Updates are acted on once the view is STARTED. This applies to LOADING, SUCCESS
                // and ERROR alike.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING)
                        Utils.showLoading(getActivity());
                    else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initCategoriesSpinner(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });
        // Same LOADING, SUCCESS, ERROR handling as categories, with success filling the brand
        // spinner.
        productViewModel.getBrandsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Brand>>>() {
            @Override
            public void onChanged(StateData<List<Brand>> listStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING)
                        Utils.showLoading(getActivity());
                    else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initBrandsSpinner(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });
        // Same handling again, with success filling the sort spinner.
        productViewModel.getSortMethodsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<SortMethod>>>() {
            @Override
            public void onChanged(StateData<List<SortMethod>> listStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING)
                        Utils.showLoading(getActivity());
                    else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initSortDataSpinner(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * Inserts a placeholder at index 0 of the list it is given, so the list itself grows by one.
     * For example, loaded [A id 3, B id 7] becomes [placeholder, A, B]; picking position 0 clears
     * the category, and position 2 sets B.
     */
    private void initCategoriesSpinner(List<Category> data) {
        Category defaultCategory = new Category();
        defaultCategory.setId(-1L);
        defaultCategory.setTitle(getActivity().getResources().getString(R.string.category));
        data.add(0, defaultCategory);

        final ArrayAdapter<Category> spinnerAdapter = new ArrayAdapter<Category>(getActivity(), R.layout.spinner_item, data);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        categoryBySpinner.setAdapter(spinnerAdapter);
        // Once the adapter is set, the spinner reports its initial selection at position 0, so the
        // category starts as null.
        categoryBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id -1 sentinel decides the case, so a real category with id -1 would also be
                // treated as "no category".
                if (spinnerAdapter.getItem(position).getId() != -1)
                    filterData.setCategory(spinnerAdapter.getItem(position));
                else
                    filterData.setCategory(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Treated the same as picking the placeholder.
                filterData.setCategory(null);
            }
        });
    }

    /**
     * Same placeholder scheme as categories, titled from R.string.brand; picking the placeholder
     * or nothing leaves the brand null.
     */
    private void initBrandsSpinner(List<Brand> data) {
        Brand defaultBrand = new Brand();
        defaultBrand.setId(-1L);
        defaultBrand.setTitle(getActivity().getResources().getString(R.string.brand));
        data.add(0, defaultBrand);

        final ArrayAdapter<Brand> spinnerAdapter = new ArrayAdapter<Brand>(getActivity(), R.layout.spinner_item, data);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        brandBySpinner.setAdapter(spinnerAdapter);
        brandBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerAdapter.getItem(position).getId() != -1)
                    filterData.setBrand(spinnerAdapter.getItem(position));
                else
                    filterData.setBrand(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                filterData.setBrand(null);
            }
        });
    }

    /**
     * Same placeholder scheme for sort methods, titled from R.string.sort_by; picking the
     * placeholder leaves the sort method null in filterData.
     */
    private void initSortDataSpinner(List<SortMethod> data) {
        SortMethod defaultSortMethod = new SortMethod();
        defaultSortMethod.setId(-1L);
        defaultSortMethod.setTitle(getActivity().getResources().getString(R.string.sort_by));
        data.add(0, defaultSortMethod);

        final ArrayAdapter<SortMethod> spinnerAdapter = new ArrayAdapter<SortMethod>(getActivity(), R.layout.spinner_item, data);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        sortBySpinner.setAdapter(spinnerAdapter);
        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerAdapter.getItem(position).getId() != -1)
                    filterData.setSortMethod(spinnerAdapter.getItem(position));
                else
                    filterData.setSortMethod(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                filterData.setSortMethod(null);
            }
        });
    }

    private void initClickListeners() {
        // Done hands over the current filterData object itself and then dismisses; with a null
        // listener it only dismisses.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFiltersAppliedListener != null)
                    onFiltersAppliedListener.onFiltersApplied(filterData);
                FilterDialog.this.dismiss();
            }
        });
        // Closing reports nothing, and the selections are lost because the next onCreateView
        // builds a new FilterData.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterDialog.this.dismiss();
            }
        });
        // Both bounds are cut to int with intValue before they are stored and shown, so 149.9
        // becomes 149; filterData and the two labels are always updated together.
        priceRangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                filterData.setFromPrice(minValue.intValue());
                filterData.setToPrice(maxValue.intValue());
                fromPriceTextView.setText(Utils.getFormattedPrice(minValue.intValue()));
                toPriceTextView.setText(Utils.getFormattedPrice(maxValue.intValue()));
            }
        });
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Waits for the first layout pass, when the dialog's bottom sheet container can be found;
        // the listener removes itself at once, so this runs a single time.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The cast assumes getDialog returns a BottomSheetDialog, which is what
                // BottomSheetDialogFragment creates by default.
                FrameLayout parentLayout = ((BottomSheetDialog) getDialog()).findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(parentLayout);
                // Expanded with peek height 0 and dragging off, the sheet opens at full height and
                // cannot be dragged into a collapsed state.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);
                behavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog and its window exist, so the animation style set here applies
        // when the sheet shows and hides.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
