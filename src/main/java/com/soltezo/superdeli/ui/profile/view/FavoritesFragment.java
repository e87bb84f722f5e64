/*
 * Lists the user's favorite products and keeps the list current after any change made from a row.
 * onCreateView binds the views, starts in the empty state, registers two observers and calls
 * loadFavorites; the list observer rebuilds the RecyclerView from each successful result. The
 * fragment is passed to FavoriteAdapter as three listeners. Tapping a product opens its detail
 * screen, cart changes reload the favorites, and a delete calls removeFromFavorites, whose success
 * on the single-item stream triggers another reload. A 401 error on either stream navigates up.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.ErrorObject;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductDeleteActionListener;
import com.soltezo.superdeli.ui.profile.adapter.FavoriteAdapter;
import com.soltezo.superdeli.ui.profile.viewmodel.FavoritesViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class FavoritesFragment extends Fragment implements ProductActionListener, AddToCartButton.ProductActionListener, ProductDeleteActionListener {

    /**
     * Replaced by a new adapter on every non-empty load rather than updated in place.
     */
    FavoriteAdapter adapter;
    @BindView(R.id.favoritesItemsRecyclerView_favoritesFragment)
    RecyclerView favoritesItemsRecyclerView;
    @BindView(R.id.favoritesEmptyTextView_favoritesFragment)
    TextView favoritesEmptyTextView;
    @BindView(R.id.swipeToDeleteHintTextView_favoritesFragment)
    TextView swipeToDeleteHintTextView;

    private FavoritesViewModel favoritesViewModel;
    private NavController mNavController;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        ButterKnife.bind(this, view);
        favoritesViewModel = ViewModelProviders.of(this).get(FavoritesViewModel.class);
        // The empty state stays up until a successful non-empty list arrives, so the list and the
        // swipe hint are hidden while loading.
        showEmptyLayout(true);
        observeUI();
        favoritesViewModel.loadFavorites();
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {

        favoritesViewModel.getFavoriteItemsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Product>>>() {
            @Override
            public void onChanged(StateData<List<Product>> listStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initViews(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (listStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });

        // Reports the outcome of removeFromFavorites. A success is not applied to the current
        // list; it triggers a full reload instead.
        favoritesViewModel.getFavoriteItemObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Product>>() {
            @Override
            public void onChanged(StateData<Product> productStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        favoritesViewModel.loadFavorites();
                    } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (productStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(productStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void initViews(List<Product> products) {
        // Any list with at least one item switches to the list layout; a list of size 0 shows the
        // empty text.
        if (products.size() >= 1) {
            showEmptyLayout(false);
            final int favoriteItemVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.favorite_item_vertical_spacing);
            final int favoriteItemHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.favorite_item_horizontal_spacing);
            // A new layout manager is created on each call, so the list starts from the top after
            // every reload.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            favoritesItemsRecyclerView.setLayoutManager(layoutManager);
            // The fragment is passed three times, once for each listener role the adapter takes.
            adapter = new FavoriteAdapter(getActivity(), products, this, this, this);
            favoritesItemsRecyclerView.setAdapter(adapter);
            // Item decorations stay on the RecyclerView across reloads; without this check each
            // reload would add the spacing again and widen the gaps.
            if (favoritesItemsRecyclerView.getItemDecorationCount() == 0) {
                favoritesItemsRecyclerView.addItemDecoration(new SpacesItemDecoration(favoriteItemVerticalSpacing, favoriteItemHorizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
            }
        } else {
            showEmptyLayout(true);
        }


    }

    /**
     * true hides the list and the swipe hint and shows the empty text, and false does the reverse,
     * so only one of the two states is ever visible.
     */
    private void showEmptyLayout(boolean showEmptyTextView) {
        if (showEmptyTextView) {
            favoritesItemsRecyclerView.setVisibility(View.GONE);
            swipeToDeleteHintTextView.setVisibility(View.GONE);
            favoritesEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            favoritesItemsRecyclerView.setVisibility(View.VISIBLE);
            swipeToDeleteHintTextView.setVisibility(View.VISIBLE);
            favoritesEmptyTextView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onProductSelected(Product product) {
        Bundle bundle = new Bundle();
        // The product is passed as a Serializable under the key "product" for the destination to
        // read.
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_favoritesFragment_to_productFragment, bundle);
    }

    /**
     * All four cart callbacks, including the error one, reload the whole favorites list instead of
     * updating a single row.
     */
    @Override
    public void onProductAdded(Product product) {
        favoritesViewModel.loadFavorites();
    }

    @Override
    public void onProductRemoved(Product product) {
        favoritesViewModel.loadFavorites();
    }

    @Override
    public void onProductAddedError(ErrorObject errorObject) {
        favoritesViewModel.loadFavorites();
    }

    @Override
    public void onProductCountUpdated(Product updatedProduct) {
        favoritesViewModel.loadFavorites();
    }

    @Override
    public void onProductDeleted(Product product) {
        // Only asks the view model to remove the product; the list is refreshed once the
        // single-item stream reports SUCCESS.
        favoritesViewModel.removeFromFavorites(product);
    }
}
