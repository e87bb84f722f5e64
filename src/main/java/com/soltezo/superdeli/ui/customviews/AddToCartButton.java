/*
 * A reusable cart control: it shows an add-to-cart action, either a text button or a round
 * floating icon, while the product's quantity is zero, and a plus/minus quantity stepper once the
 * quantity is one or more. init reads styled attributes and inflates the child views, then bind
 * applies the styling and wires every click handler. Each handler swaps in a fresh observer on the
 * shared ProductViewModel observable and then starts a cart request. The observer turns LOADING,
 * SUCCESS and ERROR into progress display, UI refresh, messages and listener callbacks. The
 * context must be a FragmentActivity, and setProduct must be called before any click or
 * setState(STATE_NORMAL), because both read mProduct.
 */
package com.soltezo.superdeli.ui.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.ErrorObject;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;
import com.soltezo.superdeli.utils.Utils;

public class AddToCartButton extends RelativeLayout {
    protected static final String TAG = "AddToCartButton";
    /**
     * Values accepted by setState; any value other than STATE_LOADING is handled as the normal
     * state.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    /**
     * Read by updateUI and by every click handler and observer; it stays null until setProduct is
     * called.
     */
    private Product mProduct;
    private MaterialButton mButton;
    private ProgressBar mProgress;
    private ImageView floatingActionButton;
    private TextView increaseQuantityTextView, decreaseQuantityTextView, quantityTextView;
    private TextView fabIncreaseQuantityTextView, fabDecreaseQuantityTextView, fabQuantityTextView;
    private RelativeLayout progressLayout;
    protected Context mContext;
    private RelativeLayout mLayoutContainer;
    /**
     * Cached so that setEnabled can restore it after showing the disabled colour, and so that
     * setRippleColor can use it as the unpressed colour.
     */
    private int backgroundColor;
    private int progressColor;
    private int rippleColor;
    private float textSize;
    private int textColor;
    /**
     * In pixels; the default of -1 becomes MATCH_PARENT once bind casts it to int.
     */
    private float width;
    private float height;
    private String displayText;
    /**
     * Mirrors the last value passed to setEnabled; the click handlers never read it.
     */
    private boolean buttonEnabled;
    private int disabledBackgroundColor;
    private float elevation;
    private float cornerRadius, topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner;
    private ProductActionListener mListener;
    /**
     * Obtained per activity, so every AddToCartButton in the same activity shares this instance
     * and its single product observable.
     */
    private ProductViewModel productViewModel;

    /**
     * When true, the round icon and the fab stepper are used instead of the text button and the
     * regular stepper.
     */
    private boolean isFab;
    private LinearLayout quantityLayout, fabQuantityLayout;

    /**
     * Used for views built in code; attrs is null, so every attribute falls back to the defaults
     * read in init.
     */
    public AddToCartButton(Context context) {
        super(context);
        this.init(context, null);
    }

    public AddToCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public AddToCartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    /**
     * Optional; every callback site checks for null, so passing null just stops the notifications.
     */
    public void setListener(ProductActionListener productActionListener) {
        this.mListener = productActionListener;
    }

    /**
     * Refreshes visibility and quantity text at once, so a recycled view switches straight to the
     * new product's state.
     */
    public void setProduct(Product product) {
        this.mProduct = product;
        updateUI();
    }

    /**
     * Host callbacks fired from the observers in bind after a successful request: add from either
     * add button, removal when the quantity was at most one, and count updates after an increase
     * or a decrease.
     */
    public interface ProductActionListener {
        void onProductAdded(Product product);

        void onProductRemoved(Product product);

        void onProductCountUpdated(Product product);

        void onProductAddedError(ErrorObject errorObject);
    }

    /**
     * Runs the steps in a fixed order: resolve the view model, read attributes, inflate and look
     * up children, then bind. bind depends on both the cached values and the child views, so it
     * has to come last.
     */
    protected void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // The cast fails with ClassCastException if the view is inflated with a context that is
        // not a FragmentActivity, for example a wrapped or application context.
        productViewModel =
                ViewModelProviders.of((FragmentActivity) context).get(ProductViewModel.class);
        // A null attrs set still yields a TypedArray, so the defaults below also apply to views
        // built in code.
        {
            TypedArray a =
                    context
                            .getTheme()
                            .obtainStyledAttributes(attrs, R.styleable.AddToCartButton, 0, 0);

            // Indices into R.styleable.AddToCartButton
            try {
                // Without btn_width the value is -1, and the int cast in bind turns it into
                // LayoutParams.MATCH_PARENT, so the button fills its parent's width.
                this.width = a.getDimension(R.styleable.AddToCartButton_btn_width, -1);
                // Height falls back to a dimension resource rather than to -1, so by default it is
                // a fixed pixel height.
                this.height = a.getDimension(R.styleable.AddToCartButton_btn_height, context.getResources().getDimension(R.dimen.add_to_cart_button_default_height));
                this.backgroundColor =
                        a.getColor(
                                R.styleable.AddToCartButton_btn_backgroundColor,
                                context.getResources().getColor(R.color.colorAccent));
                this.disabledBackgroundColor =
                        a.getColor(
                                R.styleable.AddToCartButton_btn_disabledBackgroundColor,
                                context.getResources().getColor(R.color.lightestGrayColor));
                this.progressColor =
                        a.getColor(
                                R.styleable.AddToCartButton_btn_progressColor,
                                context.getResources().getColor(R.color.colorAccent));
                this.rippleColor =
                        a.getColor(
                                R.styleable.AddToCartButton_btn_rippleColor,
                                context.getResources().getColor(R.color.colorPrimary));
                this.textColor =
                        a.getColor(
                                R.styleable.AddToCartButton_btn_textColor,
                                context.getResources().getColor(R.color.blackColor));
                // The default 16 is in pixels, not sp, because bind and setTextSize apply it with
                // COMPLEX_UNIT_PX.
                this.textSize = a.getDimension(R.styleable.AddToCartButton_btn_textSize, 16);
                // Null when the attribute is absent; MaterialButton then shows no text.
                this.displayText = a.getString(R.styleable.AddToCartButton_btn_displayText);
                this.buttonEnabled = a.getBoolean(R.styleable.AddToCartButton_btn_enabled, true);
                // Defaults are raw pixel values: 4 px elevation and 5 px for each corner.
                this.elevation = a.getDimension(R.styleable.AddToCartButton_btn_elevation, 4);
                this.cornerRadius = a.getDimension(R.styleable.AddToCartButton_btn_cornerRadius, 5);
                this.topLeftCorner = a.getDimension(R.styleable.AddToCartButton_btn_topLeftCorner, 5);
                this.topRightCorner = a.getDimension(R.styleable.AddToCartButton_btn_topRightCorner, 5);
                this.bottomLeftCorner = a.getDimension(R.styleable.AddToCartButton_btn_bottomLeftCorner, 5);
                this.bottomRightCorner = a.getDimension(R.styleable.AddToCartButton_btn_bottomRightCorner, 5);
                this.isFab = a.getBoolean(R.styleable.AddToCartButton_btn_fab, false);
            } finally {
                // Recycling in finally returns the TypedArray to the pool even if a read throws.
                a.recycle();
            }
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root it was given, so mLayoutContainer is
        // this view itself and not a separate child.
        mLayoutContainer = (RelativeLayout) inflater.inflate(R.layout.add_to_cart_button, this, true);
        mButton = findViewById(R.id.button_addToCartButton);
        floatingActionButton = findViewById(R.id.fab_addToCartButton);
        mProgress = findViewById(R.id.progress_addToCartButton);

        quantityLayout = findViewById(R.id.quantityLayout_addToCartButton);
        increaseQuantityTextView = findViewById(R.id.increaseQuantityTextView_addToCartButton);
        decreaseQuantityTextView = findViewById(R.id.decreaseQuantityTextView_addToCartButton);
        quantityTextView = findViewById(R.id.quantityValueTextView_addToCartButton);

        fabQuantityLayout = findViewById(R.id.fabQuantityLayout_addToCartButton);
        fabIncreaseQuantityTextView = findViewById(R.id.fabIncreaseQuantityTextView_addToCartButton);
        fabDecreaseQuantityTextView = findViewById(R.id.fabDecreaseQuantityTextView_addToCartButton);
        fabQuantityTextView = findViewById(R.id.fabQuantityValueTextView_addToCartButton);

        progressLayout = findViewById(R.id.progressLayout_addToCartButton);
        bind();
    }


    /**
     * Copies the cached attribute values onto the children and installs all six click handlers. It
     * is called once, from init.
     */
    private void bind() {
        // Float dimensions are truncated by the cast, for example 47.9 becomes 47; the -1 default
        // becomes MATCH_PARENT.
        mButton.getLayoutParams().width = (int) width;
        mButton.getLayoutParams().height = (int) height;

        quantityLayout.getLayoutParams().width = (int) width;
        quantityLayout.getLayoutParams().height = (int) height;

        progressLayout.getLayoutParams().width = (int) width;
        progressLayout.getLayoutParams().height = (int) height;

        // The round icon uses the height for both sides, so it is a square as tall as the text
        // button.
        floatingActionButton.getLayoutParams().width = (int) height;
        floatingActionButton.getLayoutParams().height = (int) height;

        mButton.setBackgroundColor(backgroundColor);
        // MULTIPLY tints the indeterminate spinner drawable with the progress colour.
        mProgress.getIndeterminateDrawable().setColorFilter(progressColor, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The ripple uses rippleColor when pressed, focused or activated, and backgroundColor
        // otherwise.
        mButton.setRippleColor(getPressedColorSelector(backgroundColor, rippleColor));
        mButton.setTextColor(textColor);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mButton.setText(displayText);
        // Runs after setBackgroundColor, so a disabled button ends up with disabledBackgroundColor
        // rather than the normal colour.
        setEnabled(buttonEnabled);
        // setCornerRadius takes whole pixels, so a radius of 5.7 becomes 5.
        mButton.setCornerRadius((int) cornerRadius);
        // Applied after setCornerRadius, so the four per-corner values replace the uniform radius
        // in the button's shape model.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topLeftCorner)
                .setTopRightCorner(CornerFamily.ROUNDED, topRightCorner)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCorner)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightCorner)
                .build();
        mButton.setShapeAppearanceModel(shapeAppearanceModel);

        mButton.setElevation(elevation);

        // Sets only the initial choice between the two add actions; updateUI re-decides visibility
        // once a product is set.
        if (isFab) {
            mButton.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.VISIBLE);
        } else {
            mButton.setVisibility(View.VISIBLE);
            floatingActionButton.setVisibility(View.GONE);
        }

        // Add from the text button: checks stock, rejects products already in the cart, then sends
        // the add request.
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A max quantity of 0 means no stock; for example a product with max 0 gets the
                // out-of-stock message and no request is sent.
                if (mProduct.getMaxQuantity() >= 1) {
                    // Because mLayoutContainer is this view, this fires any click listener the
                    // host set on the whole control, before the add request starts.
                    mLayoutContainer.performClick();
                    // The text button refuses a product already marked as in the cart; the
                    // floating icon handler makes no such check.
                    if (mProduct.isInCart()) {
                        Utils.showMessage(mContext, getResources().getString(R.string.already_in_cart));
                    } else {
                        // Removes every observer this activity has on the shared observable,
                        // including ones left by other buttons, so only this tap's observer reacts
                        // to the next emissions and toasts or listener calls don't repeat.
                        productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                        // One observer per request: LOADING shows the spinner, SUCCESS refreshes
                        // the UI and notifies, ERROR restores the normal state and shows the
                        // error.
                        productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                            @Override
                            public void onChanged(StateData<Product> productStateData) {
                                if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                    setState(STATE_LOADING);
                                } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                    setState(STATE_NORMAL);
                                    // The quantity is read from mProduct after the request, so the
                                    // text shows whatever count the product holds once the request
                                    // has succeeded.
                                    quantityTextView.setText(mProduct.getQuantity() + "");
                                    fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                    updateUI();
                                    Utils.showToast(mContext, getResources().getString(R.string.added_to_cart), false);
                                    if (mListener != null)
                                        mListener.onProductAdded(mProduct);
                                    // If the context is not a MainActivity, the cast throws. The
                                    // exception is swallowed, so the toast and the listener call
                                    // above still take effect.
                                    try {
                                        if (getContext() != null && (MainActivity) getContext() != null) {
                                            ((MainActivity) getContext()).updateCartCount();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                    setState(STATE_NORMAL);
                                    Utils.showError(productStateData.getError(), mContext);
                                }
                            }
                        });
                        // The observer is registered before the request starts, so the request's
                        // LOADING status can reach it.
                        productViewModel.addToCart(mProduct);
                    }
                } else {
                    Utils.showMessage(mContext, getResources().getString(R.string.out_of_stock_message));
                }
            }
        });

        // Add from the round icon: same stock check and observer as the text button, but without
        // the already-in-cart check.
        floatingActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mProduct.getMaxQuantity() >= 1) {
                    mLayoutContainer.performClick();
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.added_to_cart), false);
                                if (mListener != null)
                                    mListener.onProductAdded(mProduct);
                                try {
                                    if (getContext() != null && (MainActivity) getContext() != null) {
                                        ((MainActivity) getContext()).updateCartCount();
                                    }
                                } catch (Exception ignored) {
                                }
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    productViewModel.addToCart(mProduct);
                } else {
                    Utils.showMessage(mContext, getResources().getString(R.string.out_of_stock_message));
                }
            }
        });

        // Adds one unit from the regular stepper while the quantity is below the stock limit.
        increaseQuantityTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With quantity 3 and max 3 the test fails, so the max-stock message is shown and
                // no request is sent; with quantity 2 it sends increaseCart.
                if (mProduct.getQuantity() < mProduct.getMaxQuantity()) {
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.quantity_adjusted), false);
                                if (mListener != null)
                                    mListener.onProductCountUpdated(mProduct);
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    productViewModel.increaseCart(mProduct);
                } else {
                    Utils.showMessage(mContext, mContext.getResources().getString(R.string.max_stock_reached));
                }
            }
        });

        // Minus on the regular stepper: above one it decrements, and at one or below it removes
        // the product from the cart.
        decreaseQuantityTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, quantity 2 calls decreaseCart and stays in the stepper, while
                // quantity 1 takes the else branch, so the product is removed rather than reduced
                // to zero.
                if (mProduct.getQuantity() > 1) {
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.quantity_adjusted), false);
                                if (mListener != null)
                                    mListener.onProductCountUpdated(mProduct);
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    productViewModel.decreaseCart(mProduct);
                } else {
                    // Removal path: on success it announces removal, calls onProductRemoved and
                    // refreshes the cart count. updateUI then shows the add action again once the
                    // quantity reads 0.
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.removed_from_cart), false);
                                if (mListener != null)
                                    mListener.onProductRemoved(mProduct);
                                try {
                                    if (getContext() != null && (MainActivity) getContext() != null) {
                                        ((MainActivity) getContext()).updateCartCount();
                                    }
                                } catch (Exception ignored) {
                                }
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    // The request is sent only after the removal observer is in place.
                    productViewModel.removeFromCart(mProduct);
                }
            }
        });


        // Same limit check and request as the regular plus; only the stepper it is attached to
        // differs.
        fabIncreaseQuantityTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProduct.getQuantity() < mProduct.getMaxQuantity()) {
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.quantity_adjusted), false);
                                if (mListener != null)
                                    mListener.onProductCountUpdated(mProduct);
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    productViewModel.increaseCart(mProduct);
                } else {
                    Utils.showMessage(mContext, mContext.getResources().getString(R.string.max_stock_reached));
                }
            }
        });

        // Same decrement-or-remove rule as the regular minus, at a quantity threshold of 1.
        fabDecreaseQuantityTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProduct.getQuantity() > 1) {
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.quantity_adjusted), false);
                                if (mListener != null)
                                    mListener.onProductCountUpdated(mProduct);
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    // A quantity above one goes to decreaseCart; the else branch below removes the
                    // product instead.
                    productViewModel.decreaseCart(mProduct);
                } else {
                    productViewModel.getProductObservable().removeObservers((FragmentActivity) mContext);
                    productViewModel.getProductObservable().observe((FragmentActivity) mContext, new Observer<StateData<Product>>() {
                        @Override
                        public void onChanged(StateData<Product> productStateData) {
                            if (productStateData.getStatus() == StateData.DataStatus.LOADING) {
                                setState(STATE_LOADING);
                            } else if (productStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                                setState(STATE_NORMAL);
                                quantityTextView.setText(mProduct.getQuantity() + "");
                                fabQuantityTextView.setText(mProduct.getQuantity() + "");
                                updateUI();
                                Utils.showToast(mContext, getResources().getString(R.string.removed_from_cart), false);
                                if (mListener != null)
                                    mListener.onProductRemoved(mProduct);
                                try {
                                    if (getContext() != null && (MainActivity) getContext() != null) {
                                        ((MainActivity) getContext()).updateCartCount();
                                    }
                                } catch (Exception ignored) {
                                }
                            } else if (productStateData.getStatus() == StateData.DataStatus.ERROR) {
                                setState(STATE_NORMAL);
                                Utils.showError(productStateData.getError(), mContext);
                            }
                        }
                    });
                    productViewModel.removeFromCart(mProduct);
                }
            }
        });
    }

    /**
     * STATE_LOADING hides every action and stepper and shows only the spinner. Any other value
     * lets updateUI rebuild visibility from the product and then hides the spinner.
     */
    public void setState(int state) {
        if (state == STATE_LOADING) {
            floatingActionButton.setVisibility(View.GONE);
            mButton.setVisibility(View.GONE);
            quantityLayout.setVisibility(View.GONE);
            fabQuantityLayout.setVisibility(View.GONE);
            fabQuantityTextView.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
        } else {
            // updateUI runs before the spinner is hidden and needs mProduct, so this branch fails
            // if no product has been set yet.
            updateUI();
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Derives visibility only from isFab and the product quantity. Quantity 0 shows the add
     * action; 1 or more shows the matching stepper with the count.
     */
    private void updateUI() {
        quantityTextView.setText(mProduct.getQuantity() + "");
        fabQuantityTextView.setText(mProduct.getQuantity() + "");
        if (isFab) {
            mButton.setVisibility(View.GONE);
            // For example, quantity 2 in fab mode hides the round icon and shows the fab stepper
            // reading "2"; quantity 0 shows the icon and hides the stepper.
            if (mProduct.getQuantity() >= 1) {
                floatingActionButton.setVisibility(View.GONE);
                fabQuantityTextView.setVisibility(View.VISIBLE);
                fabQuantityLayout.setVisibility(View.VISIBLE);
            } else {
                floatingActionButton.setVisibility(View.VISIBLE);
                fabQuantityTextView.setVisibility(View.GONE);
                fabQuantityLayout.setVisibility(View.GONE);
            }
        } else {
            floatingActionButton.setVisibility(View.GONE);
            // In text mode the round icon is always hidden, and the quantity picks between the
            // text button and the regular stepper.
            if (mProduct.getQuantity() >= 1) {
                mButton.setVisibility(View.GONE);
                quantityLayout.setVisibility(View.VISIBLE);
            } else {
                mButton.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables or disables the inner button and the round icon, and swaps the text button's
     * background between the normal and the disabled colour. The stepper views are not touched.
     */
    @Override
    public void setEnabled(boolean enabled) {
        buttonEnabled = enabled;
        mButton.setEnabled(enabled);
        floatingActionButton.setEnabled(buttonEnabled);
        if (enabled) {
            mButton.setBackgroundColor(backgroundColor);
        } else {
            mButton.setBackgroundColor(disabledBackgroundColor);
        }
    }

    /**
     * The colour goes to the inner text button, not the container. It is cached, so a later
     * setEnabled(true) restores it.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        mButton.setBackgroundColor(color);
    }

    /**
     * Replaces the cached colour and re-tints the spinner with the same MULTIPLY mode that bind
     * uses.
     */
    public void setProgressColor(int color) {
        progressColor = color;
        mProgress
                .getIndeterminateDrawable()
                .setColorFilter(progressColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The selector is built from the background colour at the time of the call; a later
     * setBackgroundColor doesn't update the ripple until this is called again.
     */
    public void setRippleColor(int color) {
        rippleColor = color;
        mButton.setRippleColor(getPressedColorSelector(backgroundColor, color));
    }

    public void setTextColor(int color) {
        textColor = color;
        mButton.setTextColor(color);
    }

    /**
     * The size is treated as pixels, matching how the styled attribute is applied in bind.
     */
    public void setTextSize(float size) {
        textSize = size;
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setText(String text) {
        displayText = text;
        mButton.setText(text);
    }

    /**
     * Resolves the string first so displayText caches the text rather than the resource id.
     */
    public void setText(int resid) {
        displayText = mContext.getResources().getString(resid);
        mButton.setText(resid);
    }

    /**
     * Sets all four corners of the button to one radius, truncated to whole pixels, replacing the
     * per-corner values applied in bind.
     */
    public void setCornerRadius(float newRadius) {
        cornerRadius = newRadius;
        mButton.setCornerRadius((int) newRadius);
    }

    /**
     * This overload takes an int and affects only the inner text button; the float setElevation
     * inherited from View still targets the container.
     */
    public void setElevation(int newElevation) {
        elevation = newElevation;
        mButton.setElevation(elevation);
    }

    // Pressed, focused and activated states use pressedColor; everything else normalColor
    private static ColorStateList getPressedColorSelector(int normalColor, int pressedColor) {
        // ColorStateList uses the first state set that matches, so the empty set, which matches
        // any state, must stay last or it would hide the pressed colour.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_activated},
                        new int[]{}
                },
                new int[]{
                        pressedColor, pressedColor, pressedColor, normalColor
                });
    }
}
