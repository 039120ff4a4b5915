/*
 * Builds a Toast from a custom layout that holds a message and an image resource, shown at the
 * bottom and raised 50 pixels. The caller still has to call show() for it to appear.
 */
package isca.sabadquran.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import isca.sabadquran.R;

public class MyToast extends Toast {
    public MyToast(Context context , String message , int image , int time) {
        super(context);
        // time goes to setDuration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        setDuration(time);
        setGravity(Gravity.BOTTOM,0,50);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.my_toast,null);
        setView(view);
        TextView txt = view.findViewById(R.id.mytosat_txt);
        txt.setText(message);
        ImageView img = view.findViewById(R.id.mytosat_img);
        // image is a drawable resource id, not a bitmap.
        img.setImageResource(image);
    }

}
