/*
 * Each validation error case holds an Android string resource ID from the shared resource module.
 * The enum has no logic of its own, so the code that reads resource must resolve it to text.
 */
package helper

/**
 * resource is an R.string ID, not text; resolve it through a Context or stringResource.
 */
enum class TextValidationErrorMessage(val resource: Int) {
    None(com.zenribex.shared_res.R.string.empty),
    IsRequired(com.zenribex.shared_res.R.string.required),
    FieldRequired(com.zenribex.shared_res.R.string.agent_signup_field_required_range),
    NameRequired(com.zenribex.shared_res.R.string.name_required),
    EmailFormat(com.zenribex.shared_res.R.string.error_invalid_email),
    PhoneFormat(com.zenribex.shared_res.R.string.invalid_phone_format),
    ExceedTextLengthLimit(com.zenribex.shared_res.R.string.cancel_reason_exceeds_2500_characters),
    VerificationCodeInCorrect(com.zenribex.shared_res.R.string.confirm_account_code_incorrect),
    VerificationCodeWrongFormat(com.zenribex.shared_res.R.string.confirm_account_enter_four_digit_code),
    ItineraryNameEmpty(com.zenribex.shared_res.R.string.please_add_itinerary_name),
}
