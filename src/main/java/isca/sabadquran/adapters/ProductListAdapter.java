/*
 * Binds one category's products into grid cards. Each holder gets the title, date, comment count,
 * fixed calendar and comment icons, and a 200x200 thumbnail loaded from the server root plus the
 * item's image path. A tap opens ProductInfo with the item's nid, the adapter's sort number and
 * the same image address. The data array is set once, so the item count equals its length
 * throughout.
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
 * Lists the products of one category. sortNum is fixed per adapter and passed on to ProductInfo as
 * the "sort" extra.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.GridViewHolder> {
    private Context context;
    private UserProductsModel[] data;
    /**
     * Overwritten on each bind, so by the time a card is tapped it may refer to a different item.
     */
    private UserProductsModel sortModel;
    private int sortNum;
    public ProductListAdapter(Context context, UserProductsModel[] data,int sortNum) {
        this.context=context;
        this.data=data;
        this.sortNum=sortNum;
    }

    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.product_model,parent,false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridViewHolder holder, final int position) {
        sortModel=data[position];
        holder.productTitle.setText(sortModel.getTitle());
        holder.productDateLogo.setImageResource(R.drawable.calendar_logo);
        holder.productCommentLogo.setImageResource(R.drawable.comment_logo);
        holder.productDate.setText(sortModel.getNDate());
        holder.productComments.setText(sortModel.getCommentCount());
        // Image paths arrive relative to the server root; the full address is reused as the
        // "image" extra.
        final String path="http://app-server.example/"+sortModel.getBImg();
        // Loaded at 200 by 200 pixels and cached in memory and on disk; a failed load shows the
        // no-photo drawable.
        Glide.with(context).load(path).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(200, 200)).error(context.getResources().getDrawable(R.drawable.no_photo_available)).into(holder.productMainImage);
        holder.productListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,ProductInfo.class);
                // Reads data[position] instead of sortModel, because sortModel holds whichever
                // item was bound last.
                intent.putExtra("nid",data[position].getNid());
                // The adapter-wide sortNum is sent as text, so 1 becomes "1", and every card sends
                // the same value.
                intent.putExtra("sort",""+sortNum);
                intent.putExtra("image",path);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must be non-null; a zero-length array shows an empty grid.
        return data.length;
    }

    private void sendExtras(Intent intent) {
        intent.putExtra("nid",sortModel.getNid());
    }

    /**
     * Looks up the seven views once per inflated card, so binds only set content.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        private TextView productTitle,productDate,productComments;
        private CardView productListCard;
        private ImageView productMainImage,productDateLogo,productCommentLogo;
        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            productTitle=itemView.findViewById(R.id.product_item_title);
            productComments=itemView.findViewById(R.id.product_item_comments);
            productDate=itemView.findViewById(R.id.product_item_date);
            productListCard=itemView.findViewById(R.id.product_item_card);
            productMainImage=itemView.findViewById(R.id.product_item_main_img);
            productDateLogo=itemView.findViewById(R.id.product_item_date_img);
            productCommentLogo=itemView.findViewById(R.id.product_item_comments_img);
        }
    }
}
