/*
 * Flattens a list of store carts into one RecyclerView list of rows, where each store gives a
 * title row, one row per product and a closing sum row. Each row holds the store index and the
 * product index. Checkbox clicks update the check flags on these rows. Titles and products are
 * kept consistent by scanning between a store's title and sum rows. Every bind of a sum row
 * recomputes the checked quantity and price for its store and whether settlement is enabled.
 * Clicks on quantity buttons, settlement, items and the overall all-checked state are forwarded to
 * the ShoppingCartListener when one is set.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.shoppingcart.viewholder.ShoppingCartPriceSumHolder;
import com.zalsator.custom.mainframe.shoppingcart.viewholder.ShoppingCartProdHolder;
import com.zalsator.custom.mainframe.shoppingcart.viewholder.ShoppingCartTitleHolder;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;
import com.zalsator.store.util.CalUtil;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseProdListAdapter<ShoppingCartStoreBean> {

    /**
     * Row types returned by getItemViewType. The scans that find a store's boundaries depend on
     * titles and sums bracketing each store's products.
     */
    public static final int SHOPPING_CART_TITLE_TYPE = 1;
    public static final int SHOPPING_CART_PROD_TYPE = 2;
    public static final int SHOPPING_CART_PROD_SUM_TYPE = 3;


    private ShoppingCartListener shoppingCardListener;
    /**
     * Only stored and returned here. No logic in this adapter reads it.
     */
    private boolean checkStatus = false;

    public ShoppingCartAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public void setList(List<ShoppingCartStoreBean> originList) {
        // Replacement happens only when the base class already holds a list. If this.originList is
        // null, the call is ignored and converTypeList is left as it was.
        if (this.originList == null){
            return ;
        }
        this.originList = originList;
        converTypeList = convertData(this.originList);
    }

    public void addList(List<ShoppingCartStoreBean> originList) {
        if (this.originList == null){
            return ;
        }
        // Appends to the existing store list and rebuilds all rows, so earlier row positions stay
        // valid only for stores already present.
        this.originList.addAll(originList) ;
        converTypeList = convertData(this.originList);
    }


    public ShoppingCartStoreBean getOriginItem(int position) {
        ShoppingCartStoreBean item = originList.get(position);
        return item;
    }

    public void setShoppingCardListener(ShoppingCartListener shoppingCardListener) {
        this.shoppingCardListener = shoppingCardListener;
    }


    @Override
    protected List<ConverType> convertData(List<ShoppingCartStoreBean> originList) {
        // Example with two stores holding 2 and 1 products: the rows are T(0,-1), P(0,0), P(0,1),
        // S(0,-1), T(1,-1), P(1,0), S(1,-1), which is seven rows.
        List<ConverType> converTypeList = new ArrayList<>();
        for (int i = 0; i < originList.size(); i++) {
            ShoppingCartStoreBean storeBeanItem = originList.get(i);
            ConverType typeTitleItem = new ConverType(SHOPPING_CART_TITLE_TYPE, i, -1);
            converTypeList.add(typeTitleItem);
            List<ShoppingCartBean> productList = storeBeanItem.getProduct();
            for (int j = 0; j < productList.size(); j++) {
                ConverType typeChildItem = new ConverType(SHOPPING_CART_PROD_TYPE, i, j);
                converTypeList.add(typeChildItem);
            }
            ConverType sumItem = new ConverType(SHOPPING_CART_PROD_SUM_TYPE, i, -1);
            // Sum rows start checked, so they do not stop isAllCheck from reporting true, because
            // that method tests every row.
            sumItem.setCheck(true);
            converTypeList.add(sumItem);
        }
        return converTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case SHOPPING_CART_TITLE_TYPE:
                holder = new ShoppingCartTitleHolder(layoutInflater.inflate(R.layout.c_shop_cart_title, parent, false));
                break;
            case SHOPPING_CART_PROD_TYPE:
                holder = new ShoppingCartProdHolder(layoutInflater.inflate(R.layout.c_shop_cart_prod, parent, false));
                break;
            case SHOPPING_CART_PROD_SUM_TYPE:
                holder = new ShoppingCartPriceSumHolder(layoutInflater.inflate(R.layout.c_shop_cart_price_sum, parent, false));
                break;
            // Types outside 1 to 3 yield a null holder. convertData only produces these three.
            default:
                break;
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        return converTypeList.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return converTypeList.size();
    }

    @Override
    public ConverType getItem(int position) {
        return converTypeList.get(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position is captured in the click listeners below, and getItem(position) is read again
        // when each click happens.
        final ConverType item = getItem(position);
        if (holder instanceof ShoppingCartTitleHolder) {
            final ShoppingCartTitleHolder itemHolder = (ShoppingCartTitleHolder) holder;
            int outPosition = item.getOutPosition();
            ShoppingCartStoreBean shoppingCartStoreBean = originList.get(outPosition);
            itemHolder.getStoreName().setText(shoppingCartStoreBean.getName());

            itemHolder.getStoreSelCheckbox().setChecked(item.isCheck());
            itemHolder.getStoreSelCheckbox().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    final boolean isChecked = checkBox.isChecked();
                    checkBox.setChecked(isChecked);
                    getItem(position).setCheck(isChecked);
                        /***点击标题时，选中标题下方的子类***/
                    for (int i = position + 1; i < getItemCount() && getItemViewType(i) == SHOPPING_CART_PROD_TYPE; i++) {
                        getItem(i).setCheck(isChecked);
                    }
                        /***是否选中商品**/
                    if (shoppingCardListener != null) {
                        shoppingCardListener.allItemCheck(isAllCheck());
                    }
                    // Rebinding everything refreshes the product checkboxes and this store's sum
                    // row, which recomputes the totals and settlement state.
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof ShoppingCartProdHolder) {
            final ShoppingCartProdHolder itemHolder = (ShoppingCartProdHolder) holder;
            int outPosition = item.getOutPosition();
            ShoppingCartStoreBean shoppingCartStoreBean = originList.get(outPosition);
            ShoppingCartBean shoppingCartBean = shoppingCartStoreBean.getProduct().get(item.getInnerPosition());

            /***item 布局***/
            Glide.with(mContext).load(shoppingCartBean.getImage()).error(R.drawable.no_img_bg).centerCrop().into(itemHolder.getProdImg());
            itemHolder.getProdContent().setText(shoppingCartBean.getName());
            itemHolder.getProdNum().setText(shoppingCartBean.getNumber());
            String format = mContext.getString(R.string.money_head_with_space);
            String price = String.format(format, shoppingCartBean.getPrice());
            itemHolder.getProdPrice().setText(price);
            itemHolder.getProdNum().setText(shoppingCartBean.getNumber());
            // Only a status whose id is "1" hides the failure marker. A null status or any other
            // id shows it.
            if(shoppingCartBean.getStatus()!=null&&"1".equals(shoppingCartBean.getStatus().getId())){
                itemHolder.getProdFailure().setVisibility(View.GONE);
            }else{
                itemHolder.getProdFailure().setVisibility(View.VISIBLE);
            }
            itemHolder.getProdSelCheckbox().setChecked(item.isCheck());
            itemHolder.getProdSelCheckbox().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CheckBox checkBox = (CheckBox) v;
                    final boolean isChecked = checkBox.isChecked();
                    checkBox.setChecked(isChecked);
                    getItem(position).setCheck(isChecked);
                    if (isChecked) {
                        /***如果点击的子item的标题下 子item都被选中 标题被选中***/
                        if (isStoreProdAllCheck(position)) {
                            getItem(getStoreTitlePosition(position)).setCheck(true);
                        }
                    } else {
                        /***取消选中子item时，取消标题的选中***/
                        ConverType storeTitleItem = getItem(getStoreTitlePosition(position));
                        if (storeTitleItem.isCheck()) {
                            storeTitleItem.setCheck(false);
                        }
                    }
                    /***是否选中商品**/
                    if (shoppingCardListener != null) {
                        shoppingCardListener.allItemCheck(isAllCheck());
                    }
                    notifyDataSetChanged();
                }
            });
            /*****加减回调***/
            if(shoppingCardListener !=null){
                itemHolder.getProdNumAdd().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the quantity as shown in the row's text, along with the row, so
                        // the listener receives the displayed value rather than reading the bean.
                        shoppingCardListener.onClickBtnAdd(itemHolder.getProdNum().getText().toString(), getItem(position));
                    }
                });
                itemHolder.getProdNumMinus().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shoppingCardListener.onClickBtnMinus(itemHolder.getProdNum().getText().toString(), getItem(position));
                    }
                });
                itemHolder.getProdNum().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shoppingCardListener.onClickBtnNum(itemHolder.getProdNum().getText().toString(), getItem(position));
                    }
                });
            }
        } else if (holder instanceof ShoppingCartPriceSumHolder) {
            /***底部结算的UI***/
            final ShoppingCartPriceSumHolder itemHolder = (ShoppingCartPriceSumHolder) holder;
            // Totals cover only checked products of the store that ends at this sum row.
            ProdNumAndSum prodNumAndSum = calSumPriceByPosition(position);
            itemHolder.getPriceProdSum().setText(mContext.getString(R.string.shopping_cart_prod_sum,prodNumAndSum.getNumSum()));
            itemHolder.getPriceSum().setText(mContext.getString(R.string.money_head_with_space, prodNumAndSum.getPriceSum()));
            // Settlement is enabled only when getItemSelect finds a positive checked quantity and
            // no checked product with a failed status.
            itemHolder.getGoSetSettlement().setEnabled(getItemSelect(position));
            if(shoppingCardListener !=null){
                itemHolder.getGoSetSettlement().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shoppingCardListener.onClickGoSettlement(getItem(position));
                    }
                });
            }
        }
        if(shoppingCardListener!=null){
            /*******item的点击回调****/
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shoppingCardListener.onItemClick(getItem(position));
                }
            });
        }

    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public int indexConvertPosition(ConverType convertType) {
        // Returns -1 when the row is not in the current flattened list.
        int index = converTypeList.indexOf(convertType);
        return index;
    }

    public List<ShoppingCartStoreBean> getOriginDatas() {
        return originList;
    }

    /***
     * 获取子item对应的标题index
     */
    private int getStoreTitlePosition(int position) {
        // Walks backwards to the store's title row. In the seven-row example, position 2 checks
        // row 1 and then row 0 and returns 0. A title position is returned unchanged.
        if (getItem(position).getType() != SHOPPING_CART_TITLE_TYPE) {
            int startStorePosition = position - 1;
            for (; getItem(startStorePosition).getType() != SHOPPING_CART_TITLE_TYPE; startStorePosition--) {
                if (!(startStorePosition >= 0)) {
                    break;
                }
            }
            position = startStorePosition;
        }
        return position;
    }

    /**
     * 获取子item对应的sum位置
     */
    private int getStoreSumPosition(int position) {
        // Walks forwards to the store's sum row. From position 1 it checks rows 2 and 3 and
        // returns 3. A sum position is returned unchanged.
        if (getItem(position).getType() != SHOPPING_CART_PROD_SUM_TYPE) {
            int endStorePosition = position + 1;
            for (; getItem(endStorePosition).getType() != SHOPPING_CART_PROD_SUM_TYPE; endStorePosition++) {
                if (!(endStorePosition < getItemCount())) {
                    break;
                }
            }
            position = endStorePosition;
        }
        return position;
    }

    /***
     * 是否该店铺下的所有商品都被选中
     */
    public boolean isStoreProdAllCheck(int prodPosition) {
        int startStorePosition = getStoreTitlePosition(prodPosition);
        int endStorePosition = getStoreSumPosition(prodPosition);
        boolean storePordAllCheck = true;
        // Scans only the rows strictly between the title and the sum. With rows 1 and 2 checked
        // the result is true, and the first unchecked row ends the loop with false.
        for (int i = (startStorePosition + 1); i < endStorePosition; i++) {
            if (storePordAllCheck && getItem(i).isCheck()) {
                storePordAllCheck = true;
            } else {
                storePordAllCheck = false;
            }
            if (!storePordAllCheck) {
                break;
            }
        }
        return storePordAllCheck;
    }

    /**
     * Expects the position of a sum row, and scans the products between that row and its store
     * title.
     */
    public boolean getItemSelect(int endSumPosition) {
        boolean selCheckSum = false;
        int startStorePosition = getStoreTitlePosition(endSumPosition);
        int num = 0;
        for (int i = (startStorePosition + 1); i < endSumPosition; i++) {
            ConverType curConverType = getItem(i);
            if (curConverType.getType() == ShoppingCartAdapter.SHOPPING_CART_PROD_TYPE) {
                if (curConverType.isCheck()) {
                    ShoppingCartBean cartBean = getOriginItem(curConverType.getOutPosition()).getProduct().get(curConverType.getInnerPosition());
                    // Any checked product whose status id is not "1" disables settlement for the
                    // whole store at once.
                    if(cartBean.getStatus()==null||!"1".equals(cartBean.getStatus().getId())){
                        return false;
                    }
                    if (!Strings.isNullOrEmpty(cartBean.getNumber())) {
                        try {
                            // Quantities that are not numeric are logged and skipped. For example,
                            // checked quantities "2" and "x" give num = 2, which enables
                            // settlement.
                            num = num + Integer.parseInt(cartBean.getNumber());
                        } catch (NumberFormatException e) {
                            Log.d("ShoppingCartAdapter", "cal prod num is err");
                        }
                    }
                }
            }

        }
        if(num>0){
            return true ;
        }
        return selCheckSum;
    }

    /**
     * 全部购物车商品是否被选中
     */
    private boolean isAllCheck() {
        // Every row, titles and sum rows included, must be checked. An empty list gives true.
        boolean allCheckStatus = true;
        for (ConverType item : converTypeList) {
            if (allCheckStatus && item.isCheck()) {
                allCheckStatus = true;
            } else {
                allCheckStatus = false;
            }
            if (!allCheckStatus) {
                break;
            }
        }
        return allCheckStatus;
    }

    /**
     * 返回被选择装的数据
     */
    public List<ConverType> getCheckDatas() {
        List<ConverType> checkItem = new ArrayList<>();
        for (ConverType item : converTypeList) {
            // Only product rows are returned. Title and sum flags are ignored.
            if (item.isCheck() && item.getType() == SHOPPING_CART_PROD_TYPE) {
                checkItem.add(item);
            }
        }
        return checkItem;
    }

    public void setDataListCheckStatus(boolean checkStatus) {
        // Sets titles, products and sum rows alike and does not notify, so the caller must refresh
        // the list to show the change.
        for (ConverType item : converTypeList) {
            item.setCheck(checkStatus);
        }
    }

    /***
     * 获取尾item的价格和
     */
    private ProdNumAndSum calSumPriceByPosition(int endSumPosition) {
        // Adds the value CalUtil.calMultiply returns for each checked product's price and number,
        // then formats the total with CalUtil.formatDefaultValue. The count sums quantities the
        // same way as getItemSelect, so checked quantities "2" and "3" give numSum = 5.
        ProdNumAndSum data = new ProdNumAndSum();
        int startSettlmentPosition = getStoreTitlePosition(endSumPosition);
        BigDecimal sumPrice = BigDecimal.ZERO;
        int num = 0;
        for (int i = (startSettlmentPosition + 1); i < endSumPosition; i++) {
            ConverType curConverType = getItem(i);
            if (curConverType.getType() == ShoppingCartAdapter.SHOPPING_CART_PROD_TYPE) {
                if (curConverType.isCheck()) {
                    ShoppingCartBean cartBean = getOriginItem(curConverType.getOutPosition()).getProduct().get(curConverType.getInnerPosition());
                     sumPrice = sumPrice.add(CalUtil.calMultiply(cartBean.getPrice(),cartBean.getNumber()));
                    if (!Strings.isNullOrEmpty(cartBean.getNumber())) {
                        try {
                            num = num + Integer.parseInt(cartBean.getNumber());
                        } catch (NumberFormatException e) {
                            Log.d("ShoppingCartAdapter", "cal prod num is err");
                        }
                    }
                }
            }

        }
        data.setNumSum(num);
        data.setPriceSum(CalUtil.formatDefaultValue(sumPrice));
        return data;
    }


    /**
     * Carries one store's checked quantity and its formatted price total to the sum row. The
     * defaults apply only if the setters are not called.
     */
    private class ProdNumAndSum {
        private int numSum = 0;
        private String priceSum = "0.00";

        public int getNumSum() {
            return numSum;
        }

        public void setNumSum(int numSum) {
            this.numSum = numSum;
        }

        public String getPriceSum() {
            return priceSum;
        }

        public void setPriceSum(String priceSum) {
            this.priceSum = priceSum;
        }
    }
}
