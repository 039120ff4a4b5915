/*
 * Lists an array of UserProductsModel items as product cards in a RecyclerView. Each card shows
 * the title, date and comment count, two fixed icons, and an image that Glide loads from a fixed
 * base address plus the item's image name. Tapping a card starts ProductInfo with the item's nid,
 * a category number and that image address. The row count is the array length, and positions index
 * straight into it. The fields sortModel, id and sortNum are shared by every row and are
 * overwritten on each bind or click.
 */
package isca.sabadquran.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import isca.sabadquran.R;
import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.userproducts.UserProductsModel;

import java.util.Arrays;
import java.util.List;

public class UserProductsAdapter extends RecyclerView.Adapter<UserProductsAdapter.MyViewHolder> {
    private Context context ;
    /**
     * Held as given, without a copy, so changes to the caller's array show up here; it must not be
     * null once the list asks for its count.
     */
    private UserProductsModel[] data;
    private UserProductsModel sortModel;
    private String[] nid;
    private String id;
    /**
     * Set only in the click handler, where it ranges from 0 to 6.
     */
    private int sortNum ;
    /** The category names in the order of their sort numbers. */
    private static final List<String> CATEGORIES = Arrays.asList("آثار مکتوب", "محصولات رسانه ای",
            "محصولات هنری", "محصولات دیجیتال", "لوازم و فراورده های قرآنی", "سایر محصولات و دستاورد ها");
    public UserProductsAdapter(Context context, UserProductsModel[] userProductsModel){
        this.context = context ;
        data = userProductsModel;

    }

    @Override
    public MyViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the returned row view itself.
        View view = inflater.inflate(R.layout.product_model,  parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // sortModel is one field reused by every bind, so the click handler reads data[position]
        // again instead of this field, which may by then hold another row.
        sortModel = data[position] ;
        holder.productTitle.setText(sortModel.getTitle());
        holder.productDateLogo.setImageResource(R.drawable.calendar_logo);
        holder.productCommentLogo.setImageResource(R.drawable.comment_logo);
        holder.productDate.setText(sortModel.getNDate());
        holder.productComments.setText(sortModel.getCommentCount());

        // final so the click handler can capture it; an image name such as "a.jpg" is appended to
        // the base address.
        final String imageUrl ="http://products.example/"+ sortModel.getBImg();
        //loading the image
        Glide.with(context)
                .load(imageUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().override(200, 200))
                .error(context.getResources().getDrawable(R.drawable.no_photo_available))
                .into(holder.productMainImage);
        // A new listener is set on each bind, so a recycled card drops the handler of its former
        // row.
        holder.productListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductInfo.class);
                // position is the one captured when this row was bound.
                id = data[position].getNid();
                intent.putExtra("nid" , id) ;
                // The sort is the number of the item's category, 0 for a name not in the list.
                sortNum = CATEGORIES.indexOf(data[position].getFieldCategory()) + 1;
                // sortNum is sent as text, so 3 becomes "3".
                intent.putExtra("sort" , ""+ sortNum) ;
                intent.putExtra("image" , imageUrl) ;
                // Starts the screen from the context given to the constructor.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Each array element is one card, so an empty array gives an empty list.
        return data.length ;
    }

    /**
     * Looks up the row's views once, so later binds only set their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView productTitle ;
        private TextView productComments ;
        private TextView productDate ;
        private CardView productListCard ;
        private ImageView productMainImage;
        private ImageView productDateLogo;
        private ImageView productCommentLogo;
        public MyViewHolder(View view) {
            super(view);
            productTitle = view.findViewById(R.id.product_item_title);
            productComments = view.findViewById(R.id.product_item_comments);
            productDate = view.findViewById(R.id.product_item_date);
            productListCard =view.findViewById(R.id.product_item_card);
            productMainImage = view.findViewById(R.id.product_item_main_img);
            productDateLogo = view.findViewById(R.id.product_item_date_img);
            productCommentLogo = view.findViewById(R.id.product_item_comments_img);

        }
    }

}
