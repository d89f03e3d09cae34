/*
 * Builds and runs an edit form for one pet whose id arrives in the fragment arguments. After
 * onCreateView inflates the binding, onViewCreated binds the views and attaches the presenter,
 * which loads the form and calls back into showPet. populateForm turns each FormField into an
 * inflated row, groups the three birth-date fields, and sends the image field to the header photo.
 * Edits land in the answers map keyed by field key, and the save menu passes that map to the
 * presenter together with the cropped photo's uri and path. Deletion goes through a confirmation
 * dialog first, and onDestroyView disposes the presenter.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.edit;

import app.ui.binding.AppBarScrollBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.FieldOption;
import br.com.qualanix.qualanix.refactor.domain.model.FormField;
import br.com.qualanix.qualanix.refactor.domain.model.FormFieldList;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import br.com.qualanix.qualanix.utils.UiUtils;

import app.core.DialogUtils;
import app.theme.CrashReporter;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import theme.ColorIds;
import theme.DeepLinkStrings;
import theme.DrawableRes;

import ui.util.ViewExtensionsKt;

public class PetEditFragment extends AbstractFragment implements PetEditView {
    /**
     * These keys are matched against FormField.getFieldKey() in populateForm and
     * extractMeasurementFields. ID_KEY is the argument key written by newInstance and read in
     * onViewCreated.
     */
    private static final String ID_KEY = "id";
    private static final String BIRTHYEAR_KEY = "birthyear";
    private static final String BIRTHMONTH_KEY = "birthmonth";
    private static final String BIRTHDAY_KEY = "birthday";
    private static final String LENGTH_KEY = "length";
    private static final String WAIST_KEY = "waist";
    private static final String CHEST_KEY = "chest";
    private static final String NECK_KEY = "neck";
    private static final String HEIGHT_KEY = "height";
    private static final String WEIGHT_KEY = "weight";
    private static final String IMAGE_KEY = "image";

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the started state; crop results arrive in onCropResult.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropLauncher = registerForActivityResult(new CropImageContract(),
            this::onCropResult);

    /**
     * Looked up through Koin once, when the fragment object is constructed.
     */
    private final PetEditPresenter presenter = (PetEditPresenter) KoinJavaComponent.get(PetEditPresenter.class);

    private String petId;
    /**
     * photoPath and photoUri stay null until a crop succeeds and are passed unchanged to savePet,
     * so saving without picking a photo sends nulls.
     */
    private String photoPath;
    private Uri photoUri;
    private QualaNixImageView photoView;
    private QualaNixMainAppBar appBar;
    private LinearLayout fieldsContainer;
    private View contentView;
    private LoadingView loadingView;
    /**
     * Seeded with each editable row's initial value (date fields always) and updated on every
     * keystroke or picker choice. The save menu sends it as-is. Fields shown read-only by
     * addOptionRow or addTextRow never enter it.
     */
    private Map<String, Object> answers = new HashMap<>();
    /**
     * Holds the current save or delete progress dialog; setSaveProgress replaces it.
     */
    private AlertDialog progressDialog;
    private AppBarScrollBinding binding;

    /**
     * The id travels in the arguments bundle so it survives fragment recreation; onViewCreated
     * reads it back with requireArguments.
     */
    public static PetEditFragment newInstance(String id) {
        Bundle extras = new Bundle();
        extras.putString(ID_KEY, id);

        PetEditFragment fragment = new PetEditFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Builds three separate rows for day, month and year, and seeds answers with all three raw
     * values even when they are read-only. The month row shows the selected option's name, while
     * day and year show the raw value. Click handlers and visible arrows are set only when all
     * three fields are editable; otherwise the arrows keep their inflated visibility.
     */
    private void addDateRow(FormField dayField, FormField monthField, FormField yearField) {
        answers.put(yearField.getFieldKey(), yearField.getValue());
        answers.put(monthField.getFieldKey(), monthField.getValue());
        answers.put(dayField.getFieldKey(), dayField.getValue());
        boolean editable = Boolean.TRUE.equals(dayField.getEditable()) && Boolean.TRUE.equals(monthField.getEditable()) && Boolean.TRUE.equals(yearField.getEditable());
        View row = LayoutInflater.from(getContext()).inflate(AppResources.StringIds.item_pet_edit_option, fieldsContainer, false);
        ((TextView) row.findViewById(AppResources.IdIds.label)).setText(AppResources.StyleIds.pet_edit_birth_day);
        View arrow = row.findViewById(AppResources.IdIds.arrow);
        EditText editText = row.findViewById(AppResources.IdIds.input);
        editText.setText(dayField.getValue());
        View rowMonth = LayoutInflater.from(getContext()).inflate(AppResources.StringIds.item_pet_edit_option, fieldsContainer, false);
        ((TextView) rowMonth.findViewById(AppResources.IdIds.label)).setText(AppResources.StyleIds.pet_edit_birth_month);
        View arrowMonth = rowMonth.findViewById(AppResources.IdIds.arrow);
        EditText editTextMonth = rowMonth.findViewById(AppResources.IdIds.input);
        editTextMonth.setText(monthField.getSelectedOptionName());
        View rowYear = LayoutInflater.from(getContext()).inflate(AppResources.StringIds.item_pet_edit_option, fieldsContainer, false);
        ((TextView) rowYear.findViewById(AppResources.IdIds.label)).setText(AppResources.StyleIds.pet_edit_birth_year);
        View arrowYear = rowYear.findViewById(AppResources.IdIds.arrow);
        EditText editTextYear = rowYear.findViewById(AppResources.IdIds.input);
        editTextYear.setText(yearField.getValue());
        if (editable) {
            arrow.setVisibility(View.VISIBLE);
            arrowMonth.setVisibility(View.VISIBLE);
            arrowYear.setVisibility(View.VISIBLE);
            editText.setOnClickListener(v -> onDayFieldClick(dayField, editText, v));
            editText.setOnClickListener(v -> onDayFieldClick(dayField, editText, v));
            editTextMonth.setOnClickListener(v -> onMonthFieldClick(monthField, editTextMonth, v));
            editTextMonth.setOnClickListener(v -> onMonthFieldClick(monthField, editTextMonth, v));
            editTextYear.setOnClickListener(v -> onYearFieldClick(yearField, editTextYear, v));
            editTextYear.setOnClickListener(v -> onYearFieldClick(yearField, editTextYear, v));
        }
        // Each row is inserted just before the container's current last child, keeping that child
        // at the bottom, and the three end up in day, month, year order. With an empty container
        // the index is -1, which ViewGroup treats as append.
        fieldsContainer.addView(row, fieldsContainer.getChildCount() - 1);
        fieldsContainer.addView(rowMonth, fieldsContainer.getChildCount() - 1);
        fieldsContainer.addView(rowYear, fieldsContainer.getChildCount() - 1);
    }

    /**
     * The input shows the chosen option's name while answers holds its value. Tapping the input or
     * the whole row opens a list of the options. Read-only rows hide the arrow and get no click
     * handler.
     */
    private void addOptionRow(String name, String key, List<FieldOption> options, String selectedOptionName, String dataValue, Boolean editable) {
        // editable is unboxed here; every caller passes a Boolean.TRUE.equals result, so it is
        // never null.
        if (editable) this.answers.put(key, dataValue);
        View row = LayoutInflater.from(getContext()).inflate(AppResources.StringIds.item_pet_edit_option, fieldsContainer, false);
        ((TextView) row.findViewById(AppResources.IdIds.label)).setText(name);
        View arrow = row.findViewById(AppResources.IdIds.arrow);
        EditText editText = row.findViewById(AppResources.IdIds.input);
        editText.setText(selectedOptionName);
        if (editable) {
            arrow.setVisibility(View.VISIBLE);
            editText.setOnClickListener(v -> onOptionFieldClick(key, options, editText, v));
            row.setOnClickListener(v -> onOptionFieldClick(key, options, editText, v));
        } else arrow.setVisibility(View.INVISIBLE);
        fieldsContainer.addView(row, fieldsContainer.getChildCount() - 1);
    }

    /**
     * For editable rows the watcher copies every text change into answers, so the map holds the
     * current text without a read on save. setText runs before the watcher is added, so the
     * capitalized display text does not replace the raw seeded value until the user edits.
     */
    private void addTextRow(String name, String key, String dataValue, Boolean editable, int inputType) {
        if (editable) this.answers.put(key, dataValue);
        View row = LayoutInflater.from(getContext()).inflate(AppResources.StringIds.item_pet_edit_text, fieldsContainer, false);
        ((TextView) row.findViewById(AppResources.IdIds.label)).setText(name);
        AppCompatEditText editText = row.findViewById(AppResources.IdIds.input);
        editText.setText(StringUtils.capitalize(dataValue));
        editText.setInputType(inputType);
        // Read-only rows are disabled here, and populateForm also gives them input type 0.
        editText.setEnabled(editable);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editable) PetEditFragment.this.answers.put(key, s.toString());
            }
        });
        fieldsContainer.addView(row, fieldsContainer.getChildCount() - 1);
    }

    /**
     * Valid only after onCreateView has assigned binding.
     */
    private void bindViews() {
        appBar = binding.appBar;
        loadingView = binding.loading;
        photoView = binding.imageView;
        contentView = binding.scrollView;
        fieldsContainer = binding.contentLayout;
    }

    private Map<String, Object> getAnswers() {
        return answers;
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.StringIds.fragment_pet_edit;
    }

    @Override
    public int getTitleResId() {
        return AppResources.StyleIds.title_pet_edit_details;
    }

    /**
     * Closes the screen through the host activity's back handling; the context must be an Activity
     * for the cast.
     */
    @Override
    public void finish() {
        ((Activity) requireContext()).onBackPressed();
    }

    /**
     * Removes every field keyed height, neck, chest, waist or length from the list passed in, in
     * place, and returns that same list. A matching field may be collected more than once, but
     * removeAll drops each occurrence either way. Weight is not among these keys, so it stays.
     */
    private ArrayList<FormField> extractMeasurementFields(ArrayList<FormField> fields) {
        ArrayList<FormField> measurementsFields = new ArrayList<>();
        for (FormField field : fields) {
            if (field.getFieldKey() != null) {
                switch (field.getFieldKey()) {
                    case HEIGHT_KEY:
                        measurementsFields.add(field);
                    case NECK_KEY:
                        measurementsFields.add(field);
                    case CHEST_KEY:
                        measurementsFields.add(field);
                    case WAIST_KEY:
                        measurementsFields.add(field);
                    case LENGTH_KEY:
                        measurementsFields.add(field);
                }
            }
        }
        fields.removeAll(measurementsFields);
        return fields;
    }

    /**
     * Decodes the content Uri through the content resolver. Any failure is logged to CrashReporter
     * and yields null, which the caller hands to photoView unchanged.
     */
    private Bitmap loadBitmap(Uri imageUri) {
        try {
            return MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), imageUri);
        } catch (Exception e) {
            CrashReporter.logError(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A cancelled or failed crop leaves the previous uri, path and image untouched.
     */
    private void onCropResult(CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            photoUri = result.getUriContent();
            photoPath = result.getUriFilePath(requireContext(), false);
            photoView.loadBitmap(loadBitmap(photoUri));
        }
    }

    /**
     * position indexes the same options list the picker was built from, so the stored value and
     * the shown name come from one FieldOption.
     */
    private void onDayChosen(String fieldKey, final List<FieldOption> options, final EditText editText,
                             DialogInterface dialogInterface, int dayPosition) {
        answers.put(fieldKey, options.get(dayPosition).getValue());
        editText.setText(options.get(dayPosition).getName());
    }

    private void onDayFieldClick(FormField formField, EditText editText, View v) {
        showDayPicker(formField.getFieldKey(), formField.getOptions(), editText);
    }

    /**
     * The unused View parameter lets this be passed as a View.OnClickListener method reference.
     */
    private void onDeleteClick(View unused) {
        showDeleteConfirmation();
    }

    /**
     * The dialog parameters only match DialogInterface.OnClickListener. Progress and outcome come
     * back through setSaveProgress, finish or showDeleteError.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int id) {
        presenter.deletePet();
    }

    private void onLoadCancel(DialogInterface dialog, int id) {
        finish();
    }

    private void onMonthChosen(String fieldKey, final List<FieldOption> options, final EditText editText,
                               DialogInterface dialogInterface, int position) {
        answers.put(fieldKey, options.get(position).getValue());
        editText.setText(options.get(position).getName());
    }

    private void onMonthFieldClick(FormField formField, EditText editText, View v) {
        showDayPicker(formField.getFieldKey(), formField.getOptions(), editText);
    }

    private void onOptionFieldClick(final String fieldKey, final List<FieldOption> options, final EditText editText, View v) {
        showMonthPicker(fieldKey, options, editText);
    }

    private void onPhotoClick(View unused) {
        startImageCrop();
    }

    /**
     * Re-attaching with the same id starts a fresh load.
     */
    private void onRetry(DialogInterface dialog, int id) {
        presenter.attach(this, petId);
    }

    /**
     * Sends the live answers map, not a copy, and returns true to mark the click handled.
     */
    private boolean onSaveMenuClick(MenuItem menuItem) {
        presenter.savePet(getAnswers(), photoUri, photoPath);
        return true;
    }

    private void onYearChosen(String fieldKey, final List<FieldOption> options,
                              final EditText editText, DialogInterface dialogInterface, int position) {
        answers.put(fieldKey, options.get(position).getValue());
        editText.setText(options.get(position).getName());
    }

    private void onYearFieldClick(FormField formField, EditText editText, View v) {
        showYearPicker(formField.getFieldKey(), formField.getOptions(), editText);
    }

    /**
     * The save menu is attached in showPet instead, so it appears only after the form has loaded.
     */
    @Override
    protected int getToolbarMenuResId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        // Paired with attach in onViewCreated: each view creation attaches the presenter and each
        // view destruction disposes it.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewExtensionsKt.applyInsetMargins(view, false, false);
        ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);
        // bindViews and petId must be set before attach, because attach starts a load whose
        // callbacks use loadingView, contentView and fieldsContainer.
        bindViews();
        petId = requireArguments().getString(ID_KEY);
        binding.fab.setOnClickListener(this::onPhotoClick);
        binding.button.setOnClickListener(this::onDeleteClick);
        appBar.withTitleRes(AppResources.StyleIds.pet_edit_title).build();
        // mutate() gives this background its own drawable state, so the tint does not spread to
        // other views sharing the same resource.
        UiUtils.tintDrawableFromResource(photoView.getBackground().mutate(), requireContext(),
                ColorIds.photo_background);
        presenter.attach(this, petId);
    }

    @Override
    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadError() {
        // Retry re-runs the load through onRetry; cancel leaves the screen through onLoadCancel.
        Dialog dialog = br.com.qualanix.qualanix.core.util.android.DialogUtils
                .createDialogFromResIdsWithNegativeListener(
                this.getContext(),
                AppResources.StyleIds.pet_edit_load_error,
                AppResources.StyleIds.retry,
                DeepLinkStrings.cancel,
                this::onRetry,
                this::onLoadCancel);

        // Not cancelable, so back presses and outside taps cannot close it; the user must choose
        // one of its two buttons.
        if (dialog != null) dialog.setCancelable(false);
    }

    @Override
    public void showPet(FormFieldList formFieldList) {
        contentView.setVisibility(View.VISIBLE);

        populateForm(formFieldList);
        // Attached after populateForm, so save is offered only once the rows exist and answers is
        // seeded.
        appBar.withMenu(AppResources.IntegerIds.menu_pet_edit, this::onSaveMenuClick);
    }

    @Override
    public void setSaveProgress(boolean b) {
        // Every call hands the previous dialog to DialogUtils.dismiss; only true creates a new
        // one, which replaces the field.
        DialogUtils.dismiss(progressDialog, (Activity) getContext());
        if (b) {
            progressDialog = DialogUtils.showProgressDialog(requireContext(), DeepLinkStrings.loading);
        }
    }

    @Override
    public void showSaveSuccess() {
        DialogUtils.showMessage(getContext(), getResources().getString(AppResources.StyleIds.pet_edit_save_error));
    }

    /**
     * Confirming leads to onDeleteConfirmed; no handler is given for cancel.
     */
    public void showDeleteConfirmation() {
        DialogUtils.showConfirmDialog(
                getContext(),
                AppResources.StyleIds.pet_edit_delete_confirmation,
                DeepLinkStrings.confirm,
                DeepLinkStrings.cancel,
                this::onDeleteConfirmed);
    }

    @Override
    public void showDeleteError() {
        DialogUtils.showMessage(getContext(), getResources().getString(AppResources.StyleIds.pet_edit_delete_error));
    }

    /**
     * Works on the list left after measurement fields are removed, and skips fields with a null
     * key. Birth day, month and year may arrive in any order. Each case stores its field and, once
     * the other two are already stored, adds the date row at that point; with the order day, year,
     * month, the row is built when month is reached. If any of the three is missing, no date row
     * is added.
     */
    private void populateForm(FormFieldList formFieldList) {
        ArrayList<FormField> fields = formFieldList.getFields();
        ArrayList<FormField> fieldsForView = extractMeasurementFields(fields);
        FormField day = null;
        FormField month = null;
        FormField year = null;
        for (FormField field : fieldsForView) {
            if (field.getFieldKey() != null) {
                switch (field.getFieldKey()) {
                    case BIRTHYEAR_KEY:
                        if (day != null && month != null) {
                            addDateRow(day, month, field);
                        }
                        year = field;
                        break;
                    case BIRTHMONTH_KEY:
                        if (day != null && year != null) {
                            addDateRow(day, field, year);
                        }
                        month = field;
                        break;
                    case BIRTHDAY_KEY:
                        if (month != null && year != null) {
                            addDateRow(field, month, year);
                        }
                        day = field;
                        break;
                    // The image field drives the header photo and adds no row.
                    case IMAGE_KEY:
                        photoView.loadUrlWithoutFallback(field.getValue());
                        break;
                    // Weight always gets a decimal numeric keyboard, while editability still comes
                    // from the field.
                    case WEIGHT_KEY:
                        addTextRow(field.getName(), field.getFieldKey(), field.getValue(), Boolean.TRUE.equals(field.getEditable()),
                                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;
                    default:
                        // A non-empty options list makes a picker row; a null or empty list leads
                        // to a text row.
                        if (field.getOptions() != null && field.getOptions().size() > 0) {
                            addOptionRow(field.getName(), field.getFieldKey(), field.getOptions(),
                                    field.getSelectedOptionName(), field.getValue(), Boolean.TRUE.equals(field.getEditable()));
                        } else {
                            // Editable text gets word capitalization. Read-only rows get input
                            // type 0 and are disabled in addTextRow.
                            if (field.getEditable() != null && field.getEditable())
                                addTextRow(field.getName(), field.getFieldKey(), field.getValue(),
                                        field.getEditable(), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                            else {
                                addTextRow(field.getName(), field.getFieldKey(), field.getValue(),
                                        false, 0);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * The three pickers share one shape: a list dialog of option names in list order, whose
     * clicked index goes to the matching chosen handler.
     */
    private void showDayPicker(final String fieldKey, final List<FieldOption> options, final EditText editText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String[] daysArray = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            daysArray[i] = options.get(i).getName();
        }
        builder.setItems(daysArray, (d, position) -> onDayChosen(fieldKey, options, editText, d, position));
        builder.show();
    }

    private void showMonthPicker(final String fieldKey, final List<FieldOption> options,
                                 final EditText editText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String[] daysArray = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            daysArray[i] = options.get(i).getName();
        }
        builder.setItems(daysArray, (d, position) -> onMonthChosen(fieldKey, options, editText, d, position));
        builder.show();
    }

    private void showYearPicker(final String fieldKey, final List<FieldOption> options,
                                final EditText editText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String[] daysArray = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            daysArray[i] = options.get(i).getName();
        }
        builder.setItems(daysArray, (d, position) -> onYearChosen(fieldKey, options, editText, d, position));
        builder.show();
    }

    /**
     * Sets an oval crop with a fixed aspect ratio, output scaled by RESIZE_FIT to fit within 1000
     * x 1000 px, and flipping off. The result returns through cropLauncher to onCropResult.
     */
    private void startImageCrop() {
        final CropImageOptions options = new CropImageOptions();
        options.cropShape = CropImageView.CropShape.OVAL;
        options.fixAspectRatio = true;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT;
        options.outputRequestHeight = 1000;
        options.outputRequestWidth = 1000;
        options.allowFlipping = false;
        options.cropMenuCropButtonIcon = DrawableRes.crop_icon;
        cropLauncher.launch(new CropImageContractOptions(null, options));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onViewCreated and bindViews read the binding created here, so they depend on this having
        // run first.
        binding = AppBarScrollBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
