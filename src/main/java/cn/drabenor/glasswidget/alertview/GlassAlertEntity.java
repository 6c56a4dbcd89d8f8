package cn.drabenor.glasswidget.alertview;

/**
 * What one GlassAlert shows: its id (handed back when it is dismissed), an icon, a title and a hint.
 */
public class GlassAlertEntity {
    /**
     * Set only by createVerticalAlert; the default constructor leaves them 0 and null.
     */
    private int id;
    /**
     * A drawable resource id; GlassAlert passes it to setImageResource.
     */
    private int icon;
    private String title;
    private String hint;

    /**
     * 竖排提示: 图标在上, 标题和提示在下
     */
    public static GlassAlertEntity createVerticalAlert(int id, int icon, String title, String hint) {
        GlassAlertEntity entity = new GlassAlertEntity();
        entity.id = id;
        entity.icon = icon;
        entity.title = title;
        entity.hint = hint;
        return entity;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }
}
