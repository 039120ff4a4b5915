/*
 * Turns a fixed array of product records into cards on the home list. Each bind fills the title
 * and owner name, loads a 200x200 thumbnail from the server root plus the item's image path, and
 * attaches a click listener for that position. The array and sortNum are set once in the
 * constructor and never replaced.
 */
package isca.sabadquran.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import isca.sabadquran.R;
import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.userproducts.UserProductsModel;

/**
 * Binds UserProductsModel items into cards. Tapping a card opens ProductInfo with "nid", "sort" and
 * "image" extras.
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyViewHolder> {
    /**
     * Reassigned on every bind, so after scrolling it holds the last bound item, not the tapped
     * one.
     */
    private UserProductsModel sortModel;
    private String id;
    private String[] nid;
    private Context context;
    private UserProductsModel[] data;
    private int sortNum;
    public HomeListAdapter(Context context,UserProductsModel[] data,int sortNum) {
        this.context=context;
        this.data=data;
        this.sortNum=sortNum;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_model,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        sortModel=data[position];
        holder.title.setText(sortModel.getTitle());
        holder.user.setText(" "+sortModel.getUName());
        // Image paths arrive relative to the server root; the same full address goes to
        // ProductInfo as the "image" extra.
        final String path="http://app-server.example/"+sortModel.getBImg();
        // override(200, 200) has Glide decode at 200 by 200 pixels, and DiskCacheStrategy.ALL
        // caches that resized result as well as the source.
        Glide.with(context).load(path).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(200, 200)).error(context.getResources().getDrawable(R.drawable.no_photo_available)).into(holder.mainImg);
        holder.homeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ProductInfo.class);
                // Reads data[position] with the position captured at bind time; because every bind
                // sets a new listener, a recycled card always carries its current position.
                id=data[position].getNid();
                intent.putExtra("nid",id);
                // sortNum is sent as a String, so 3 becomes "3".
                intent.putExtra("sort",""+sortNum);
                intent.putExtra("image",path);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView title,user;
        private ImageView sortLogo,mainImg;
        private CardView homeCard;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.home_list_title);
            user=itemView.findViewById(R.id.home_list_user);
            homeCard=itemView.findViewById(R.id.home_card);
            mainImg=itemView.findViewById(R.id.home_list_img);
        }
    }
}
