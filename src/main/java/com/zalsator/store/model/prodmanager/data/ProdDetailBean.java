/*
 * Models a product detail page as two nested Parcelable parts: the product itself and the store
 * that sells it. ProductBean in turn nests a status, a category and a list of images. Each level
 * writes its own fields into the Parcel and reads them back in the same order. The two outer parts
 * are written with writeParcelable, which records each class name. The images are written with
 * writeTypedList, which needs the element CREATOR when read. Every value is a string or a nested
 * bean, and callers can only read them.
 */
package com.zalsator.store.model.prodmanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品详情
 */
public class ProdDetailBean implements Parcelable {

    /**
     * Either part may be null. writeParcelable and readParcelable carry a null through unchanged.
     */
    private ProductBean product;
    private StoreBean store;

    public ProdDetailBean() {
    }

    public ProductBean getProduct() {
        return product;
    }

    public StoreBean getStore() {
        return store;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Product goes first and store second. The constructor must read them in this order.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.store, flags);
    }

    protected ProdDetailBean(Parcel in) {
        // writeParcelable stored the class name, so readParcelable needs a class loader that can
        // resolve the nested class. Here it uses the loader of that class.
        this.product = in.readParcelable(ProductBean.class.getClassLoader());
        this.store = in.readParcelable(StoreBean.class.getClassLoader());
    }

    public static final Creator<ProdDetailBean> CREATOR = new Creator<ProdDetailBean>() {
        @Override
        public ProdDetailBean createFromParcel(Parcel source) {
            // Used by Android to rebuild the outer bean, which then rebuilds its nested beans in
            // turn.
            return new ProdDetailBean(source);
        }

        @Override
        public ProdDetailBean[] newArray(int size) {
            return new ProdDetailBean[size];
        }
    };

    /**
     * 商品
     */
    public static class ProductBean implements Parcelable {

        /**
         * Price, sales and quantity are kept as strings, so callers must parse them before doing
         * any arithmetic.
         */
        private String id;
        private String name;
        private String price;
        private String sales;
        private String quantity;
        private String desc;
        private String profile;
        /**
         * The status and category are nested beans that each carry only an id.
         */
        private StatusBean status;
        private CategoryBean category;
        /**
         * The image list may be null. writeTypedList writes a null list as a marker that
         * createTypedArrayList turns back into null, not an empty list.
         */
        private List<ImageBean> image;

        public ProductBean() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getDesc() {
            return desc;
        }

        public String getProfile() {
            return profile;
        }

        public StatusBean getStatus() {
            return status;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven strings go first, then the two nested beans, then the image list. The
            // constructor reads in the same order, so a new field must be added at the same
            // position in both.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.price);
            dest.writeString(this.sales);
            dest.writeString(this.quantity);
            dest.writeString(this.desc);
            dest.writeString(this.profile);
            // writeParcelable writes the class name before the contents, so the reader needs a
            // class loader but not a CREATOR.
            dest.writeParcelable(this.status, flags);
            dest.writeParcelable(this.category, flags);
            // writeTypedList writes the size and each element's fields without class names. That
            // is why the reader must use createTypedArrayList with ImageBean.CREATOR.
            dest.writeTypedList(this.image);
        }

        protected ProductBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.price = in.readString();
            this.sales = in.readString();
            this.quantity = in.readString();
            this.desc = in.readString();
            this.profile = in.readString();
            // The class loader lets readParcelable find the nested StatusBean class from the name
            // written by writeParcelable.
            this.status = in.readParcelable(StatusBean.class.getClassLoader());
            this.category = in.readParcelable(CategoryBean.class.getClassLoader());
            // Passing the CREATOR lets each element be built directly. A list of two images reads
            // a size of 2, then two url strings.
            this.image = in.createTypedArrayList(ImageBean.CREATOR);
        }

        public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
            @Override
            public ProductBean createFromParcel(Parcel source) {
                return new ProductBean(source);
            }

            @Override
            public ProductBean[] newArray(int size) {
                return new ProductBean[size];
            }
        };

        /**
         * 商品状态
         */
        public static class StatusBean implements Parcelable {

            /**
             * The status is only an id; no names or meanings for it are defined in this class.
             */
            private String id;

            public StatusBean() {
            }

            public String getId() {
                return id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A single string, so the read and write order can only be this one value.
                dest.writeString(this.id);
            }

            protected StatusBean(Parcel in) {
                this.id = in.readString();
            }

            public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
                @Override
                public StatusBean createFromParcel(Parcel source) {
                    return new StatusBean(source);
                }

                @Override
                public StatusBean[] newArray(int size) {
                    return new StatusBean[size];
                }
            };
        }

        /**
         * 商品类别
         */
        public static class CategoryBean implements Parcelable {

            /**
             * Only the category id travels with the product.
             */
            private String id;

            public CategoryBean() {
            }

            public String getId() {
                return id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
            }

            protected CategoryBean(Parcel in) {
                this.id = in.readString();
            }

            public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
                @Override
                public CategoryBean createFromParcel(Parcel source) {
                    return new CategoryBean(source);
                }

                @Override
                public CategoryBean[] newArray(int size) {
                    return new CategoryBean[size];
                }
            };
        }

        /**
         * 商品图片
         */
        public static class ImageBean implements Parcelable {

            /**
             * The image address is stored as a plain string; its format is not checked here.
             */
            private String url;

            public ImageBean() {
            }

            public String getUrl() {
                return url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // ImageBean is read through createTypedArrayList, so it writes only its fields and
                // no class name.
                dest.writeString(this.url);
            }

            protected ImageBean(Parcel in) {
                this.url = in.readString();
            }

            public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
                @Override
                public ImageBean createFromParcel(Parcel source) {
                    return new ImageBean(source);
                }

                @Override
                public ImageBean[] newArray(int size) {
                    return new ImageBean[size];
                }
            };
        }
    }

    /**
     * 商品所属门店
     */
    public static class StoreBean implements Parcelable {

        /**
         * Every value is a string, including the lat and lon coordinates and the level. Callers
         * must parse the coordinates before using them as numbers.
         */
        private String id;
        private String name;
        private String addr;
        private String phone;
        private String logo;
        private String lat;
        private String lon;
        private String level;

        public StoreBean() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddr() {
            return addr;
        }

        public String getPhone() {
            return phone;
        }

        public String getLogo() {
            return logo;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getLevel() {
            return level;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, name, addr, phone, logo, lat, lon, level. Swapping lat and lon here
            // without the same change in the constructor would swap the coordinates when read.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.addr);
            dest.writeString(this.phone);
            dest.writeString(this.logo);
            dest.writeString(this.lat);
            dest.writeString(this.lon);
            dest.writeString(this.level);
        }

        /**
         * Reads the eight strings in the order they were written.
         */
        protected StoreBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.addr = in.readString();
            this.phone = in.readString();
            this.logo = in.readString();
            this.lat = in.readString();
            this.lon = in.readString();
            this.level = in.readString();
        }

        public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
            @Override
            public StoreBean createFromParcel(Parcel source) {
                return new StoreBean(source);
            }

            @Override
            public StoreBean[] newArray(int size) {
                return new StoreBean[size];
            }
        };
    }
}
