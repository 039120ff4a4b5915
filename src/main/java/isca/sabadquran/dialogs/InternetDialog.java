package isca.sabadquran.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import isca.sabadquran.R;

public class InternetDialog {
    private Activity activity;
    private AlertDialog alertDialog;
    private TextView title , message ;
    private Button dismiss , tryagain ;
    private View view ;

    public InternetDialog(Activity activity){
        this.activity = activity ;
    }

    /**
     * Shows a dialog the user cannot cancel by back or an outside tap. tryagain labels the positive
     * button and dismiss labels the negative one.
     */
    public void startDialog(String _title,String _message,String tryagain,String dismiss){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        view =inflater.inflate(R.layout.internet_c_dialog,null);
        builder.setView(view);
        builder.setCancelable(false);
        title = view.findViewById(R.id.internet_dialog_txt_title);
        message = view.findViewById(R.id.internet_dialog_txt_message);
        // The tryagain and dismiss parameters shadow the Button fields, so this. is needed to
        // reach the buttons.
        this.dismiss = view.findViewById(R.id.internet_dialog_btn_negative);
        this.tryagain = view.findViewById(R.id.internet_dialog_btn_positive);
        title.setText(_title);
        message.setText(_message);
        this.dismiss.setText(dismiss);
        this.tryagain.setText(tryagain);
        alertDialog = builder.create();
        // Both buttons close the dialog; try again also starts the screen that showed it anew, so
        // it loads again.
        this.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        this.tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                activity.recreate();
            }
        });
        alertDialog.show();
    }

    /**
     * Call only after startDialog. Each start makes a new dialog and keeps only the newest one.
     */
    public void dismissdialog(){
        alertDialog.dismiss();
    }
}
