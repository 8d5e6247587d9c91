/*
 * Pairs a fixed display text with a selection flag that starts false and is changed only through
 * setSelected.
 */
package sketch.digital_age_expo.model;

public class categorymodel
{
    private String text;
    private boolean isSelected = false;

    public categorymodel(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    public void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public boolean isSelected()
    {
        return isSelected;
    }
}
