/*
 * Collects card details on a payment form and checks them locally before going further. The
 * launching intent's "typee" extra chooses whether the indications view is shown. Back closes the
 * screen, and next runs formvalidation(), which tests the fields in a fixed order and shows a
 * toast for only the first one that fails.
 */
package com.fenvarix.lilliansnails.telebeauty.paymentinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.databinding.TbActivityPaymentInfoBinding;

public class PaymentInfo extends AppCompatActivity {
    TbActivityPaymentInfoBinding binding;
    Context context;
    int typee=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        binding= DataBindingUtil.setContentView(this,R.layout.tb_activity_payment_info);
        // A missing extra reads as 0, which hides indications; any other value shows it.
        typee=getIntent().getIntExtra("typee",0);
        if(typee == 0){
            binding.indications.setVisibility(View.GONE);
        }
        else{
            binding.indications.setVisibility(View.VISIBLE);

        }
        binding. back.setOnClickListener(v -> {finish();});
        binding. next.setOnClickListener(v -> {formvalidation();});




    }

    void formvalidation(){
        String name=binding.fullName.getText().toString();
        String cardNo=binding.cardNo.getText().toString();
        String exp=binding.exp.getText().toString();
        String cvv=binding.cvv.getText().toString();
        String zipcode=binding.zipcode.getText().toString();
        if(name.isEmpty()){
            makeToast("name cannot be empty");
        }
        else if(cardNo.length() < 14 || cardNo.length() >16 ){
            makeToast("Invalid card number length");
        }
        else if(exp.length() !=5){
            // Only a wrong length reaches here: "1225" (no slash) gets the format message, while
            // "1/25" gets the length message.
            if(!exp.contains("/")){
                makeToast("Expiration format should be like MM/YY");
            }
            else{
                makeToast("Invalid expiration length");
            }
        }
        else if(cvv.length() < 3 || cvv.length() >4 ){
            makeToast("Invalid cvv length");
        }
        else if(zipcode.length() <5 ){
            makeToast("Invalid zipcode length");
        }



    }

    void makeToast(String s){

        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }
}
