/*
 * Shows search results as cards with a title, owner name, date, category label and logo, and a
 * 200x200 thumbnail. Unlike the other product lists, the sort number sent to ProductInfo is worked
 * out per item during bind. Bind matches the record's category name against six fixed names, each
 * mapped to one of the sort numbers 1 to 6. That number passes through the shared sortNum field
 * and is then copied into a per-bind constant for the click handler.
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
import isca.sabadquran.searchmodel.SearchModel;

/**
 * Backed by a fixed array that nothing replaces after construction, so getItemCount stays at its
 * length.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MySearchViewHolder> {
    private Context context;
    private SearchModel[] data;
    /**
     * Overwritten by each bind; only the current bind reads it.
     */
    private SearchModel searchModel;
    private String id;
    private String[] nid;
    /**
     * Written by the category switch and read once per bind, right after it.
     */
    private int sortNum;
    /**
     * sortNum is not set here and starts at 0 until a category matches.
     */
    public SearchAdapter(Context context, SearchModel[] data) {
        this.context=context;
        this.data=data;
    }

    @Override
    public MySearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.search_model,parent,false);
        return new MySearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MySearchViewHolder holder, final int position) {
        searchModel=data[position];
        holder.SearchTitle.setText(searchModel.getTitle());
        holder.SearchUsername.setText(searchModel.getUName());
        holder.SearchDate.setText(searchModel.getNDate());

        // A null category throws NullPointerException, as with any switch on a String. An
        // unmatched name leaves sortNum at the previous item's value (or 0) and keeps the recycled
        // holder's old label and logo.
        switch (searchModel.getFieldCategory()){
            // Matching uses String equality, so the server's text must agree with each case label
            // character for character.
            case "محصولات رسانه ای":
                sortNum=2;
                holder.sort.setText(context.getString(R.string.home_second_btn));
                holder.sortLogo.setImageResource(R.drawable.media_products_logo);
                break;
            case "محصولات دیجیتال":
                sortNum=4;
                holder.sort.setText(context.getString(R.string.home_forth_btn));
                holder.sortLogo.setImageResource(R.drawable.digital_products_logo);
                break;
            case "محصولات هنری":
                sortNum=3;
                holder.sort.setText(context.getString(R.string.home_third_btn));
                holder.sortLogo.setImageResource(R.drawable.art_products_logo);
                break;
            case "لوازم و فراورده های قرآنی":
                sortNum=5;
                holder.sort.setText(context.getString(R.string.home_fifth_btn));
                holder.sortLogo.setImageResource(R.drawable.staffs_products_logo);
                break;
            // Sort 6 reuses the logo of sort 5.
            case "سایر محصولات و دستاورد ها":
                sortNum=6;
                holder.sort.setText(context.getString(R.string.home_sixth_btn));
                holder.sortLogo.setImageResource(R.drawable.staffs_products_logo);
                break;
            // Numbered 1 although listed last; the order of the cases does not affect the result.
            case "آثار مکتوب":
                sortNum=1;
                holder.sort.setText(context.getString(R.string.home_first_btn));
                holder.sortLogo.setImageResource(R.drawable.written_products_logo);
                break;
        }
        // keep this item's sort for its click, the field changes with every bind
        final int itemSort=sortNum;

        // Image paths arrive relative to the server root; this full address is also passed on as
        // the "image" extra.
        final String path="http://app-server.example/"+searchModel.getBImg();
        // Loaded at 200 by 200 pixels and cached in memory and on disk, with the no-photo drawable
        // shown on failure.
        Glide.with(context).load(path).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().override(200, 200)).error(context.getResources().getDrawable(R.drawable.no_photo_available)).into(holder.searchMainImg);
        holder.searchListCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ProductInfo.class);
                // Takes the nid from data[position], the position captured for this bind, since
                // searchModel may by then hold another item.
                id=data[position].getNid();
                intent.putExtra("nid",id);
                intent.putExtra("image",path);
                // For example, a card bound when its category gave 4 still sends "4" after later
                // binds set the field to 1.
                intent.putExtra("sort",""+itemSort);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    /**
     * Finds all seven views once per inflated card, so binds only update content.
     */
    public class MySearchViewHolder extends RecyclerView.ViewHolder{
        private TextView SearchTitle,SearchUsername,SearchDate,sort;
        private CardView searchListCard;
        private ImageView searchMainImg,sortLogo;
        public MySearchViewHolder(@NonNull View itemView) {
            super(itemView);
            SearchTitle=itemView.findViewById(R.id.search_list_title);
            SearchUsername=itemView.findViewById(R.id.search_list_username);
            SearchDate=itemView.findViewById(R.id.search_list_product_date);
            searchListCard=itemView.findViewById(R.id.searchCard);
            sort=itemView.findViewById(R.id.search_list_sort);
            sortLogo=itemView.findViewById(R.id.search_list_sortLogo);
            searchMainImg=itemView.findViewById(R.id.search_list_mainImg);

        }
    }
}
