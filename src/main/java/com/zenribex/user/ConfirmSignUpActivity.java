/*
 * Shows the confirmation screen after registration. onCreate sets the layout, builds the label
 * from the launching intent's email and phone extras, and wires three buttons. Two buttons ask
 * apiFacade, inherited from HsActivity, to resend the SMS or email confirmation; the third closes
 * the screen. The handlers are protected, so a subclass can replace what each button does.
 */
package com.zenribex.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.di.AggregatorEntryPoint;

public class ConfirmSignUpActivity extends HsActivity {

    @Override
    public void inject(AggregatorEntryPoint aggregatorEntryPoint) {
        aggregatorEntryPoint.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_sign_up);
        showConfirmationLabel();

        Button resendEmailConfirmation = findViewById(R.id.button_resend_email_confirmation);
        resendEmailConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendEmailConfirmation();
            }
        });

        Button resendSMSConfirmation = findViewById(R.id.button_resend_sms_confirmation);
        resendSMSConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendSMSConfirmation();
            }
        });

        Button alreadyConfirmed = findViewById(R.id.button_already_confirmed);
        alreadyConfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alreadyConfirmed();
            }
        });
    }

    private void showConfirmationLabel() {
        Intent arguments = getIntent();
        String email = arguments.getStringExtra("email");
        String phone = arguments.getStringExtra("phone");

        String labelText;

        // A non-empty phone selects the text naming both channels, while a null or empty phone
        // falls back to the email-only text. A missing email extra is formatted by String.format
        // as the word null.
        if (phone != null && phone.length() > 0) {
            labelText = String.format(
                    "A confirmation SMS has been sent to %s and a confirmation email has been sent to %s. Use either one to confirm your Dwellview account and get started.",
                    phone,
                    email);
        } else {
            labelText = String.format(
                    "A confirmation email has been sent to %s. Please click the link provided in the email to complete the registration process.",
                    email);
        }
        TextView confirmationLabel = findViewById(R.id.label_confirmation);
        confirmationLabel.setText(labelText);
    }

    protected void alreadyConfirmed() {
        // Closing returns to whatever screen launched this activity; nothing here checks that the
        // account is confirmed.
        finish();
    }

    protected void resendSMSConfirmation() {
        // Nothing in this class reacts to the result of the resend.
        apiFacade.resendSMSConfirmation();
    }

    protected void resendEmailConfirmation() {
        apiFacade.resendEmailConfirmation();
    }

}
