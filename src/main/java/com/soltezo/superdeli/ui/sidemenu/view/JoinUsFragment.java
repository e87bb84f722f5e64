/*
 * Runs a job-application form: the user fills name, email, phone and position fields and picks a
 * CV file, which is copied into the app's files directory. The send button checks the text fields,
 * the phone number and the presence of a copied CV, in that order, and then hands everything to
 * JoinUsViewModel. Its LOADING, SUCCESS or ERROR state drives the loading indicator, a
 * confirmation dialog that navigates back, or an error message. The copied CV path is the one
 * piece of form state kept outside the views.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JoinUsFragment extends Fragment {

    /**
     * Set in onViewCreated and used only by the success dialog to leave the screen.
     */
    private NavController mNavController;

    @BindView(R.id.firstNameEditText_joinUsFragment)
    EditText firstNameEditText;
    @BindView(R.id.lastNameEditText_joinUsFragment)
    EditText lastNameEditText;
    @BindView(R.id.emailEditText_joinUsFragment)
    EditText emailEditText;
    @BindView(R.id.phoneEditText_joinUsFragment)
    CustomPhoneEditText phoneEditText;
    @BindView(R.id.positionNameEditText_joinUsFragment)
    EditText positionNameEditText;
    @BindView(R.id.uploadCvEditText_joinUsFragment)
    EditText uploadCvEditText;
    @BindView(R.id.uploadCvImageView_joinUsFragment)
    ImageView uploadCvImageView;
    @BindView(R.id.sendButton_joinUsFragment)
    Button sendButton;

    /**
     * Request code that ties the picker launched from uploadCvImageView to its branch in
     * onActivityResult.
     */
    private static final int FILE_SELECT_CODE = 100;
    /**
     * Absolute path of the CV copy inside the files directory; it stays null until a pick and copy
     * succeed, and the send button refuses to submit while it is null.
     */
    private String cvPath;

    private JoinUsViewModel joinUsViewModel;

    public static JoinUsFragment newInstance() {
        return new JoinUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_us, container, false);
        ButterKnife.bind(this, view);

        joinUsViewModel = new ViewModelProvider(this).get(JoinUsViewModel.class);

        setOnClickListeners();
        observeUI();

        phoneEditText.setDefaultCountry(Utils.getUserCountry(getActivity()));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI(){
        // The observer is tied to the view lifecycle, so a destroyed view stops receiving
        // submission states.
        joinUsViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> stringStateData) {
                // Updates reach the form once it is started.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (stringStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (stringStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();

                        // show success dialog
                        String successTitle = "";
                        // The dialog shows the message string carried by the SUCCESS state as its
                        // description, with an empty title and empty negative text.
                        String successDescription = stringStateData.getData();
                        String positiveText = getResources().getString(R.string.ok);
                        String negativeText = "";

                        // The confirmation reuses ErrorDialog; its positive button navigates up
                        // out of the form, while the negative callback does nothing.
                        ErrorDialog successDialog = ErrorDialog.newInstance(successTitle, successDescription, positiveText, negativeText, new ErrorDialogListener() {
                            @Override
                            public void onPositiveActionClicked() {
                                mNavController.navigateUp();
                            }

                            @Override
                            public void onNegativeActionClicked() {
                                // do nothing
                            }
                        });

                        // Shown through the child fragment manager, so the dialog is owned by this
                        // fragment.
                        successDialog.show(getChildFragmentManager(), "errorDialog");

                    } else if (stringStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(stringStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * The CV icon opens a file picker whose result comes back in onActivityResult, and the send
     * button runs the step-by-step validation before submitting.
     */
    private void setOnClickListeners(){
        // upload CV
        uploadCvImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;

                // When the reported manufacturer matches samsung in any letter case, a
                // vendor-specific pick action is used with a wildcard CONTENT_TYPE extra; on every
                // other device the system document picker is asked for any openable file.
                if(Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                    intent =  new Intent("com.sec.android.app.myfiles.PICK_DATA");
                    intent.putExtra("CONTENT_TYPE", "*/*");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                }
                else {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                }

                try {
                    // If starting the chooser throws ActivityNotFoundException, a short toast asks
                    // for a file manager instead.
                    startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // send button
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks stop at the first failure: text fields, then phone, then CV. Example:
                // with valid text fields and phone but no file copied yet, the missing-CV message
                // appears and the CV field shakes; with an invalid phone, the missing-fields
                // message appears and the phone field shakes instead.
                if (Utils.validateInputs(firstNameEditText, lastNameEditText, emailEditText, positionNameEditText)){
                    if (phoneEditText.isValid()){
                        // check if there's a cv uploaded
                        if (cvPath != null){
                            // submit data
                            joinUsViewModel.submitJoinUs(firstNameEditText.getText().toString(),
                                    lastNameEditText.getText().toString(),
                                    emailEditText.getText().toString(),
                                    phoneEditText.getPhoneNumber(),
                                    positionNameEditText.getText().toString(),
                                    cvPath);
                        } else {
                            Utils.showMessage(requireContext(), getResources().getString(R.string.join_us_missing_cv));

                            // The shake plays once over 700 ms, drawing the eye to the field that
                            // blocks submission.
                            YoYo.with(Techniques.Shake)
                                    .duration(700)
                                    .repeat(0)
                                    .playOn(uploadCvEditText);
                        }

                    } else {
                        Utils.showMessage(requireContext(), getResources().getString(R.string.join_us_missing_fields));

                        YoYo.with(Techniques.Shake)
                                .duration(700)
                                .repeat(0)
                                .playOn(phoneEditText);
                    }
                } else {
                    // show message
                    Utils.showMessage(requireContext(), getResources().getString(R.string.join_us_missing_fields));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only FILE_SELECT_CODE is handled here; every request code, handled or not, still reaches
        // the superclass afterwards.
        switch (requestCode) {
            case FILE_SELECT_CODE:
                // A cancelled pick leaves cvPath and the CV field unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // Get the Uri of the selected file
                    Uri uri = data.getData();
                    Log.d("JoinUsFragment", "File Uri: " + uri.toString());

                    // copy the file into the app's files directory
                    try {
                        String displayName = getFileName(uri);
                        // keep only the last path segment so the copy stays inside the files directory
                        String filePath = getContext().getFilesDir() + File.separator + new File(String.valueOf(displayName)).getName();
                        // createFileFromInputStream signals failure by returning null, which
                        // becomes an exception here so the shared catch shows the toast.
                        if (createFileFromInputStream(getContext().getContentResolver().openInputStream(uri), filePath) == null) {
                            throw new IOException("Could not copy the selected file");
                        }
                        // Reached only when naming, opening and copying the file all succeeded;
                        // otherwise the previous cvPath is kept.
                        cvPath = filePath;
                        uploadCvEditText.setText(displayName);
                    }
                    catch (Exception e) {
                        // Every failure in this block, from name lookup through copying, ends here
                        // and asks the user to choose another file.
                        Log.d("JoinUsFragment", "Exception: " + e.getMessage());
                        Toast.makeText(getContext(), "Please choose another file", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //create a file from selected CV
    private static File createFileFromInputStream(InputStream inputStream, String fileName) {

        // Declared outside the try so the finally block can close it whatever happens.
        OutputStream outputStream = null;
        try{
            File f = new File(fileName);
            f.setWritable(true, false);
            outputStream = new FileOutputStream(f);
            // Copies in 1024-byte chunks until read reports no more bytes: a 2500-byte file is
            // written as 1024, 1024 and 452 bytes, then read returns -1 and the loop ends.
            byte buffer[] = new byte[1024];
            int length = 0;

            while((length=inputStream.read(buffer)) > 0) {
                outputStream.write(buffer,0,length);
            }

            // Both streams are closed here on success; the finally block closes them again through
            // closeQuietly, which also covers the path where an exception skipped these calls.
            outputStream.close();
            inputStream.close();

            return f;
        }catch (IOException e) {
            //Logging exception
            System.out.println("error in creating a file");
            e.printStackTrace();
            // Returning null instead of throwing lets the caller tell a failed copy from a good
            // one.
            return null;
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * A close that accepts null and swallows IOException, so cleanup in a finally block cannot
     * replace the outcome already decided.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private String getFileName(Uri uri) {
        // For content URIs the name comes from the provider's display-name column; for any other
        // scheme it is the last segment of the URI path, so a path ending in /docs/cv.pdf gives
        // cv.pdf.
        return uri.getScheme().equals("content") ? getContentFileName(uri) : new File(uri.getPath()).getName();
    }

    /**
     * Reads the display name from the first row the content resolver returns for the URI. The
     * cursor is closed in finally, so it is released even when reading the column throws, and that
     * exception reaches the catch in onActivityResult.
     */
    private String getContentFileName(Uri uri) {
        Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
        } finally {
            cursor.close();
        }
    }
}
