/*
 * Abstract list-item model whose type is fixed at construction by the subclass's createType. It
 * carries optional MTIModel data, a ViewStyle for layout and a network order value. Equality and
 * hashing use only viewStyle and type, so items that differ only in mtiModel, isErwang or
 * netInterfaceOrder still compare equal. ViewStyle holds the radius, margins, title, subtitle,
 * position and a row and column place within a group grid.
 */
package common.core.mvvm.agent.model;

/**
 * 模型基类
 */
public abstract class BaseHomeItemModel {
    public static final String KEY_DATA_MODEL="data_model";
    //不可改变的type
    public final Integer type;
    public boolean isErwang;
    private MTIModel mtiModel;
    private ViewStyle viewStyle;
    /**
     * Stays 0 until setNetInterfaceOrder is called.
     */
    private int netInterfaceOrder;

    public BaseHomeItemModel() {
        // createType runs inside this superclass constructor, before the subclass's own field
        // initializers. It must not rely on subclass fields, because any it reads still hold their
        // default values.
        this.type = createType();
    }

    /**
     * Its return value is stored in type and may be null; equals and hashCode both handle a null
     * type.
     */
    protected abstract Integer createType();

    public MTIModel getMtiModel() {
        return mtiModel;
    }

    public void setMtiModel(MTIModel mtiModel) {
        this.mtiModel = mtiModel;
    }

    public ViewStyle getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(ViewStyle viewStyle) {
        this.viewStyle = viewStyle;
    }

    public int getNetInterfaceOrder() {
        return netInterfaceOrder;
    }

    public void setNetInterfaceOrder(int netInterfaceOrder) {
        this.netInterfaceOrder = netInterfaceOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseHomeItemModel)) return false;

        BaseHomeItemModel that = (BaseHomeItemModel) o;

        // Two items are equal when their ViewStyles are equal, with both null counting as a match,
        // and their types are equal. ViewStyle equality itself ignores radius, position and the
        // grid fields.
        if (viewStyle != null ? !viewStyle.equals(that.viewStyle) : that.viewStyle != null)
            return false;
        return type != null ? type.equals(that.type) : that.type == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix of the same two fields that equals compares, so equal
        // items get equal hash codes.
        int result = viewStyle != null ? viewStyle.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public static class ViewStyle {

        private int radius;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;

        private String title;
        private String subtitle;

        /** The item's position in its module's list. */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public int getMarginRight() {
            return marginRight;
        }

        public void setMarginRight(int marginRight) {
            this.marginRight = marginRight;
        }

        public int getMarginBottom() {
            return marginBottom;
        }

        public void setMarginBottom(int marginBottom) {
            this.marginBottom = marginBottom;
        }

        public int getMarginLeft() {
            return marginLeft;
        }

        public void setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
        }

        public int getMarginTop() {
            return marginTop;
        }

        // the item's place in a grid of groups: a group is a row, its children the columns
        private int groupIndex;
        private int groupSize;
        private int childIndex;
        private int childSize;

        public void setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        public void setGroupSize(int groupSize) {
            this.groupSize = groupSize;
        }

        public void setChildIndex(int childIndex) {
            this.childIndex = childIndex;
        }

        public void setChildSize(int childSize) {
            this.childSize = childSize;
        }

        /**
         * Reports groupIndex as the row and childIndex as the column; for example, after
         * setGroupIndex(2) and setChildIndex(1) an item gives row 2 and column 1.
         */
        public int getRow() {
            return groupIndex;
        }

        public int getColumn() {
            return childIndex;
        }

        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewStyle)) return false;

            ViewStyle viewStyle = (ViewStyle) o;

            // Compares the four margins, the title and the subtitle. Radius, position and the grid
            // indices are left out, so styles that differ only in those fields are equal.
            if (marginLeft != viewStyle.marginLeft) return false;
            if (marginTop != viewStyle.marginTop) return false;
            if (marginRight != viewStyle.marginRight) return false;
            if (marginBottom != viewStyle.marginBottom) return false;
            if (title != null ? !title.equals(viewStyle.title) : viewStyle.title != null)
                return false;
            return subtitle != null ? subtitle.equals(viewStyle.subtitle) : viewStyle.subtitle == null;

        }

        @Override
        public int hashCode() {
            // Mixes title, subtitle and then the four margins with the 31 multiplier, using the
            // same fields equals checks, so equal styles get equal hash codes.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            result = 31 * result + marginLeft;
            result = 31 * result + marginTop;
            result = 31 * result + marginRight;
            result = 31 * result + marginBottom;
            return result;
        }
    }



}
