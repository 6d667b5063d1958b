/*
 * Base model for list entries: each instance computes x once from the subclass's buildId at
 * construction, and also carries tracking parameters, a position and an optional ItemStat record
 * of size, grid and text values. Equality and hashing use only x and stat, so params and position
 * never affect whether two items match; ItemStat in turn compares its own grid and text fields.
 */
package common.core.mvvm.model;

public abstract class ListItem {
    public final Integer x;


    /**
     * buildId is called from this constructor, before any subclass field initializer or
     * constructor body runs, so an override must not read subclass fields; x then stays fixed for
     * the item's life.
     */
    public ListItem() {
        this.x = buildId();
    }

    protected abstract Integer buildId();

    private TrackParams params;

    public TrackParams getParams() {
        return params;
    }

    public void setParams(TrackParams params) {
        this.params = params;
    }

    private ItemStat stat;
    private int position;

    public ItemStat getStat() {
        return stat;
    }

    public void setStat(ItemStat stat) {
        this.stat = stat;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static class ItemStat {
        private int width;
        private int column;
        private int row;
        private String title;
        private String subtitle;
        private int height;
        private int depth;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getColumn() {
            return column;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }


        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }


        /**
         * Compares height, depth, column, row, title and subtitle, treating two null texts as
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof ItemStat))
                return false;

            ItemStat stat = (ItemStat) o;

            if (height != stat.height)
                return false;
            if (depth != stat.depth)
                return false;
            if (column != stat.column)
                return false;
            if (row != stat.row)
                return false;
            if (title != null ? !title.equals(stat.title) : stat.title != null)
                return false;
            return subtitle != null ? subtitle.equals(stat.subtitle) : stat.subtitle == null;

        }

        /**
         * Folds the same fields with multiplier 31; for example null texts, height 2 and the rest
         * 0 give 0, 2, 62, 1922, 59582.
         */
        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            result = 31 * result + height;
            result = 31 * result + depth;
            result = 31 * result + column;
            result = 31 * result + row;
            return result;
        }
    }


    /**
     * Any two ListItem subclasses with equal x and equal stat count as equal, since the check is
     * instanceof ListItem rather than the exact class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ListItem))
            return false;

        ListItem listItem = (ListItem) o;

        if (stat != null ? !stat.equals(listItem.stat) : listItem.stat != null)
            return false;
        return x != null ? x.equals(listItem.x) : listItem.x == null;

    }

    /**
     * Example: a null stat and x of 5 give 31*0+5 = 5; changing stat after the item is put in a
     * hash set changes this value.
     */
    @Override
    public int hashCode() {
        int result = stat != null ? stat.hashCode() : 0;
        result = 31 * result + (x != null ? x.hashCode() : 0);
        return result;
    }
}
