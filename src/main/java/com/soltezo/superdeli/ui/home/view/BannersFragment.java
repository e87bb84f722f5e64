/*
 * Lists a category's banners in a vertical RecyclerView and acts on the one the user taps.
 * onCreateView binds the views, reads the Category from the "category" argument and builds the
 * list with this fragment as the BannerActionListener. onViewCreated then obtains the
 * NavController that tap handling uses to navigate. onBannerSelected maps the banner's link type
 * string to a number. It then opens the banner's link through a web intent, or navigates to a
 * products grid or a product screen with a new object carrying the banner's redirect id.
 */
package com.soltezo.superdeli.ui.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Banner;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.home.viewmodel.HomeViewModel;
import com.soltezo.superdeli.ui.interfaces.BannerActionListener;
import com.soltezo.superdeli.ui.products.adapter.BannerAdapter;
import com.soltezo.superdeli.utils.Utils;

public class BannersFragment extends Fragment implements BannerActionListener {

    private HomeViewModel homeViewModel;
    private NavController mNavController;

    @BindView(R.id.bannersRecyclerView_bannersFragment)
    RecyclerView bannersRecyclerView;

    private Category category;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_banners, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        homeViewModel = ViewModelProviders
                .of(this)
                .get(HomeViewModel.class);

        // The value stored under "category" is cast to Category, so the caller must store a
        // Category under that key.
        if (getArguments() != null && getArguments().containsKey("category")) {
            category = (Category) getArguments().get("category");
        }

        initViews(category);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The NavController is looked up from the created view and kept for onBannerSelected,
        // which calls navigate on it.
        mNavController = Navigation.findNavController(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound RecyclerView field to null. Setting unbinder to null afterwards
        // means a repeated onDestroyView does not unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initViews(Category category) {

        // Both spacing dimensions are resolved to whole pixels before being passed to the spacing
        // decoration.
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.banner_item_vertical_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.banner_item_horizontal_spacing);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bannersRecyclerView.setLayoutManager(linearLayoutManager);
        BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), category.getBannerAds(), this);
        bannersRecyclerView.setAdapter(bannerAdapter);

        // The spacing decoration is added only when the RecyclerView has none, so calling
        // initViews again on the same list does not stack the spacing.
        if (bannersRecyclerView.getItemDecorationCount() == 0) {
            bannersRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
    }

    @Override
    public void onBannerSelected(Banner banner) {

        // Any string not listed below leaves -1, which matches no case in the second switch, so
        // the tap does nothing.
        int linkType = -1;

        // The string switch compares with equals, so the link type must match exactly, including
        // case. For example, "product_id" maps to 3 and "no_action" maps to 4.
        switch (banner.getLinkType()) {
            case "normal":
                linkType = 0;
                break;
            case "category_id":
                linkType = 1;
                break;
            case "subCategory_id":
                linkType = 2;
                break;
            case "product_id":
                linkType = 3;
                break;
            case "no_action":
                linkType = 4;
                break;
        }

        switch (linkType) {

            // A "normal" banner hands its link to Utils.getWebIntent and starts the resulting
            // intent.
            case 0:
                String url = banner.getLink();

                startActivity(Utils.getWebIntent(getContext(), url));
                break;

            // The category link type (1) and the no-action type (4) both end without any
            // navigation.
            case 1:

                break;

            case 2:
                // For subcategory links, a new Subcategory holding only the banner's redirect id
                // is passed under the "subcategory" key to the products grid destination.
                Subcategory subcategory = new Subcategory();
                subcategory.setId(banner.getLinkRedirectId());
                Bundle args2 = new Bundle();
                args2.putSerializable("subcategory", subcategory);
                mNavController.navigate(R.id.action_nav_bannersFragment_to_productsGridFragment, args2);
                break;

            case 3:

                // For product links, a new Product holding only the redirect id is passed under
                // the "product" key to the product screen.
                Product product = new Product();
                product.setId(banner.getLinkRedirectId());
                Bundle args3 = new Bundle();
                args3.putSerializable("product", product);
                mNavController.navigate(R.id.action_nav_bannersFragment_to_productFragment, args3);
                break;
        }
    }
}
