/*
 * Shows a modal dialog that holds a progress layout with a message and cannot be cancelled, and
 * closes it on request. startDialog must run before dismissdialog, which closes only the dialog
 * that startDialog last created.
 */
package isca.sabadquran.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import isca.sabadquran.R;

public class CustomeProgressDialog {

    private Activity activity;
    private AlertDialog alertDialog;

    public CustomeProgressDialog(Activity activity){
        this.activity = activity ;
    }

    public void startDialog(String s){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view =inflater.inflate(R.layout.custome_progress_dialog,null);
        builder.setView(view);
        builder.setCancelable(false);
        TextView textView = view.findViewById(R.id.custom_progressbar_txt);
        textView.setText(s);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void dismissdialog(){
        alertDialog.dismiss();
    }
}
