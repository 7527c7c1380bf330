/*
 * Describes one widget look: an id, a name, an enabled flag and a sort order for listing styles,
 * plus offsets and the drawable and colour resource ids used to paint the widget. Only the three-
 * and four-argument offset constructors fill the resource ids. They pass a background drawable id
 * to applyStyle, which maps it to matching corner, frame and widget drawables and to start and end
 * colours. The other constructors leave those ids at 0, and each setter changes only its own field
 * without recomputing any others.
 */
package com.ralmeto.android.weatherfree.model;

import com.ralmeto.android.weatherfree.R;

public class WidgetStyle {

    private int styleId;
    private String name;

    private int left;
    private int top;
    private boolean enabled;
    private int right;
    /**
     * The drawable id passed in, used as the key that selects all the derived resource ids below.
     */
    private int backgroundStyle;
    private int lightCornersBackground;
    private int darkCornersBackground;
    private int frameBackground;
    private int topFrameDarkBackground;
    private int topFrameBackground;
    private int bottomFrameDarkBackground;
    private int widgetBackground;
    private int widgetStartColor;
    private int widgetEndColor;
    private int borderColor;
    private int sortOrder;

    /**
     * Id-only style: name stays null, enabled stays false and every resource id stays 0.
     */
    public WidgetStyle(int styleId) {
        this.styleId = styleId;
    }

    /**
     * Sets only the top and right offsets; left, backgroundStyle and all resource ids stay 0.
     */
    public WidgetStyle(int top, int right) {
        this.top = top;
        this.right = right;
    }

    /**
     * Same as the four-argument form with right fixed at 0, so the drawables still follow
     * backgroundStyle.
     */
    public WidgetStyle(int left, int top, int backgroundStyle) {
        applyStyle(left, top, 0, backgroundStyle);
    }

    /**
     * Takes offsets plus a background drawable id; applyStyle derives the matching corner, frame
     * and widget resources from that id.
     */
    public WidgetStyle(int left, int top, int right, int backgroundStyle) {
        applyStyle(left, top, right, backgroundStyle);
    }

    /**
     * The id-and-flag constructors from here on never call applyStyle, so the resource ids,
     * including borderColor, stay 0.
     */
    public WidgetStyle(int styleId, boolean enabled) {
        this.styleId = styleId;
        this.enabled = enabled;
    }

    public WidgetStyle(int styleId, String name, boolean enabled) {
        this.styleId = styleId;
        this.name = name;
        this.enabled = enabled;
    }
    /**
     * A name without a flag leaves enabled at its default of false.
     */
    public WidgetStyle(int styleId, String name) {
        this.styleId = styleId;
        this.name = name;
    }


    /**
     * The only constructor that sets sortOrder; the other constructors leave it at 0.
     */
    public WidgetStyle(int styleId, boolean enabled, int sortOrder) {
        this.styleId = styleId;
        this.enabled = enabled;
        this.sortOrder=sortOrder;
    }

    /**
     * Assigning false matches Java's default for boolean, so this behaves the same as an empty
     * body.
     */
    public WidgetStyle() {
        this.enabled = false;
    }

    // Picks the drawables and colours that belong to the given background style.
    private void applyStyle(int left, int top, int right, int backgroundStyle){
        this.left = left;
        this.top = top;
        this.right = right;
        this.backgroundStyle = backgroundStyle;
        // borderColor is set before the switch, so it gets this colour even when backgroundStyle
        // matches no case.
        borderColor = R.color.widget_border;
        // Case labels require the R.drawable ids to be compile-time constants. There is no default
        // branch, so an unknown id leaves every other resource field unchanged, which is 0 on a
        // new object.
        switch (this.backgroundStyle) {
            // For example, background_clear selects the blue frame drawables and the clear start
            // and end colours.
            case R.drawable.background_clear:
                lightCornersBackground = R.drawable.bg_corners_light_clear;
                darkCornersBackground = R.drawable.bg_corners_dark_clear;
                frameBackground = R.drawable.layout_bg_frame_blue;
                topFrameDarkBackground = R.drawable.bg_top_frame_blue_dark_with_border;
                topFrameBackground = R.drawable.bg_top_frame_blue;
                bottomFrameDarkBackground = R.drawable.bg_bottom_frame_blue_dark_with_border;
                widgetBackground = R.drawable.background_widget_clear;
                widgetStartColor = R.color.widget_clear_start_color;
                widgetEndColor = R.color.widget_clear_end_color;
                break;
            case R.drawable.background_clear_grey:
                lightCornersBackground = R.drawable.bg_corners_light_clear_grey;
                darkCornersBackground = R.drawable.bg_corners_dark_clear_grey;
                frameBackground = R.drawable.layout_bg_frame_blue_grey;
                topFrameDarkBackground = R.drawable.bg_top_frame_blue_grey_dark_with_border;
                topFrameBackground = R.drawable.bg_top_frame_blue_grey;
                bottomFrameDarkBackground = R.drawable.bg_bottom_frame_blue_grey_dark_with_border;
                widgetBackground = R.drawable.background_widget_clear_grey;
                widgetStartColor = R.color.widget_clear_grey_start_color;
                widgetEndColor = R.color.widget_clear_grey_end_color;
                break;
            // Night styles assign no top or bottom frame drawables, so topFrameBackground,
            // topFrameDarkBackground and bottomFrameDarkBackground stay 0 unless their setters are
            // called.
            case R.drawable.background_clear_night:
                lightCornersBackground = R.drawable.bg_corners_light_clear_night;
                darkCornersBackground = R.drawable.bg_corners_dark_clear_night;
                frameBackground = R.drawable.layout_bg_frame_blue_night;
                widgetBackground = R.drawable.background_widget_clear_night;
                widgetStartColor = R.color.widget_clear_night_start_color;
                widgetEndColor = R.color.widget_clear_night_end_color;
                break;
            case R.drawable.background_grey:
                lightCornersBackground = R.drawable.bg_corners_light_grey;
                darkCornersBackground = R.drawable.bg_corners_dark_grey;
                frameBackground = R.drawable.layout_bg_frame_grey;
                topFrameDarkBackground = R.drawable.bg_top_frame_grey_dark_with_border;
                topFrameBackground = R.drawable.bg_top_frame_grey;
                bottomFrameDarkBackground = R.drawable.bg_bottom_frame_grey_dark_with_border;
                widgetBackground = R.drawable.background_widget_grey;
                widgetStartColor = R.color.widget_grey_start_color;
                widgetEndColor = R.color.widget_grey_end_color;
                break;
            case R.drawable.background_grey_blue:
                lightCornersBackground = R.drawable.bg_corners_light_grey_blue;
                darkCornersBackground = R.drawable.bg_corners_dark_grey_blue;
                frameBackground = R.drawable.layout_bg_frame_grey_blue;
                topFrameDarkBackground = R.drawable.bg_top_frame_grey_blue_dark_with_border;
                topFrameBackground = R.drawable.bg_top_frame_grey_blue;
                bottomFrameDarkBackground = R.drawable.bg_bottom_frame_grey_blue_dark_with_border;
                widgetBackground = R.drawable.background_widget_grey_blue;
                widgetStartColor = R.color.widget_grey_blue_start_color;
                widgetEndColor = R.color.widget_grey_blue_end_color;
                break;
            // Like the clear night case, this leaves the three top and bottom frame fields unset.
            case R.drawable.background_grey_night:
                lightCornersBackground = R.drawable.bg_corners_light_grey_night;
                darkCornersBackground = R.drawable.bg_corners_dark_grey_night;
                frameBackground = R.drawable.layout_bg_frame_grey_night;
                widgetBackground = R.drawable.background_widget_grey_night;
                widgetStartColor = R.color.widget_grey_night_start_color;
                widgetEndColor = R.color.widget_grey_night_end_color;
                break;
        }
    }

    public int getStyleId() {
        return styleId;
    }

    /**
     * Changing the id does not touch the name, the flag or the resource ids.
     */
    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    /**
     * Offsets can be changed freely; none of them affects the derived resource ids.
     */
    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLeft() {
        return left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getTop() {
        return top;
    }

    /**
     * Stores the id only; applyStyle is not rerun, so the corner, frame, widget and colour fields
     * keep the values from the earlier style until their own setters are called.
     */
    public void setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public int getRight() {
        return right;
    }

    public void setLightCornersBackground(int lightCornersBackground) {
        this.lightCornersBackground = lightCornersBackground;
    }

    public int getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setDarkCornersBackground(int darkCornersBackground) {
        this.darkCornersBackground = darkCornersBackground;
    }

    public int getLightCornersBackground() {
        return lightCornersBackground;
    }

    public void setFrameBackground(int frameBackground) {
        this.frameBackground = frameBackground;
    }

    public int getDarkCornersBackground() {
        return darkCornersBackground;
    }

    public void setTopFrameDarkBackground(int topFrameDarkBackground) {
        this.topFrameDarkBackground = topFrameDarkBackground;
    }

    public int getFrameBackground() {
        return frameBackground;
    }

    public void setTopFrameBackground(int topFrameBackground) {
        this.topFrameBackground = topFrameBackground;
    }

    public int getTopFrameDarkBackground() {
        return topFrameDarkBackground;
    }

    public void setBottomFrameDarkBackground(int bottomFrameDarkBackground) {
        this.bottomFrameDarkBackground = bottomFrameDarkBackground;
    }

    public int getTopFrameBackground() {
        return topFrameBackground;
    }

    /**
     * sortOrder is only stored here; nothing in this class sorts by it.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getBottomFrameDarkBackground() {
        return bottomFrameDarkBackground;
    }

    /**
     * Setting widgetBackground alone does not update the start and end colours that applyStyle
     * picks along with it.
     */
    public void setWidgetBackground(int widgetBackground) {
        this.widgetBackground = widgetBackground;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setWidgetStartColor(int widgetStartColor) {
        this.widgetStartColor = widgetStartColor;
    }

    public int getWidgetBackground() {
        return widgetBackground;
    }

    public void setWidgetEndColor(int widgetEndColor) {
        this.widgetEndColor = widgetEndColor;
    }

    public int getWidgetStartColor() {
        return widgetStartColor;
    }

    /**
     * Replaces the border colour applyStyle chose; applyStyle runs only from constructors, so this
     * value stays until it is set again.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getWidgetEndColor() {
        return widgetEndColor;
    }

    public int getBorderColor() {
        return borderColor;
    }
}
