/*
 * Wraps four WheelView widgets found by fixed ids in a given root view and presents them as one
 * picker of up to four option columns. Most setters apply one setting to all four wheels, or one
 * value per wheel. setPickerData loads the lists, hides each wheel after the first whose list is
 * null, and wires selection callbacks. Every callback reports the scrolled wheel's new index
 * together with the current index of the other three. Set the listener before calling
 * setPickerData, because callbacks are only attached when a listener is present at that time.
 */
package com.altato.jiankeyoupin.widget;

import android.graphics.Typeface;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.altato.jiankeyoupin.ArrayWheelAdapter;
import com.altato.jiankeyoupin.OnWheelItemSelectedListener;
import com.altato.jiankeyoupin.R;

import java.util.List;

public class OptionsWheelPicker<T> {

  /**
   * Read at two moments: whether it is non-null when setPickerData runs, and again each time an
   * attached callback fires, so replacing it later redirects existing callbacks.
   */
  private OnOptionsSelectListener listener;

  private WheelView wheelTwo;
  private WheelView wheelFour;
  private View rootView;
  private WheelView wheelThree;
  private WheelView wheelOne;

  private boolean isOptions;
  private boolean linkage = false;

  public interface OnOptionsSelectListener {
    void onOptionsSelectChanged(int options1, int options2, int options3, int options4);
  }

  /**
   * The view must contain options1 to options4; findViewById returns null for a missing id, and
   * every later call on that wheel would then throw NullPointerException.
   */
  public OptionsWheelPicker(View view, boolean isOptions) {
    this.isOptions = isOptions;
    this.rootView = view;
    wheelOne = (WheelView) rootView.findViewById(R.id.options1);
    wheelTwo = (WheelView) rootView.findViewById(R.id.options2);
    wheelThree = (WheelView) rootView.findViewById(R.id.options3);
    wheelFour = (WheelView) rootView.findViewById(R.id.options4);
  }

  /**
   * Returns a new array on each call, ordered wheel one to four; hidden wheels still report their
   * current item.
   */
  public int[] getCurrentItems() {
    int[] currentItems = new int[4];
    currentItems[0] = wheelOne.getCurrentItem();
    currentItems[1] = wheelTwo.getCurrentItem();
    currentItems[2] = wheelThree.getCurrentItem();
    currentItems[3] = wheelFour.getCurrentItem();
    return currentItems;
  }

  public void setLooping(boolean cyclic) {
    wheelOne.isCenterLabel(cyclic);
    wheelTwo.isCenterLabel(cyclic);
    wheelThree.isCenterLabel(cyclic);
    wheelFour.isCenterLabel(cyclic);
  }

  public void setAlphaGradient(boolean alphaGradient) {
    wheelOne.setAlphaGradient(alphaGradient);
    wheelTwo.setAlphaGradient(alphaGradient);
    wheelThree.setAlphaGradient(alphaGradient);
    wheelFour.setAlphaGradient(alphaGradient);
  }

  /**
   * Call this after setPickerData, which resets wheel one to index 0.
   */
  public void setCurrentItems(int option1, int option2, int option3, int option4) {
      wheelOne.setCurrentItem(option1);
      wheelTwo.setCurrentItem(option2);
      wheelThree.setCurrentItem(option3);
      wheelFour.setCurrentItem(option4);
  }

  public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3, boolean cyclic4) {
      wheelOne.setCyclic(cyclic1);
      wheelTwo.setCyclic(cyclic2);
      wheelThree.setCyclic(cyclic3);
      wheelFour.setCyclic(cyclic4);
  }

  public void setDividerColor(final int dividerColor) {
      wheelOne.setDividerColor(dividerColor);
      wheelTwo.setDividerColor(dividerColor);
      wheelThree.setDividerColor(dividerColor);
      wheelFour.setDividerColor(dividerColor);
  }

  public void setDividerType(WheelView.DividerType dividerType) {
      wheelOne.setDividerType(dividerType);
      wheelTwo.setDividerType(dividerType);
      wheelThree.setDividerType(dividerType);
      wheelFour.setDividerType(dividerType);
  }

  public void setItemsVisibleCount(int count) {
      wheelOne.setItemsVisibleCount(count);
      wheelTwo.setItemsVisibleCount(count);
      wheelThree.setItemsVisibleCount(count);
      wheelFour.setItemsVisibleCount(count);
  }

  /**
   * A null label leaves that wheel's existing label unchanged rather than clearing it.
   */
  public void setLabels(String label1, String label2, String label3, String label4) {
      if (label1 != null) {
        wheelOne.setLabel(label1);
      }
      if (label2 != null) {
        wheelTwo.setLabel(label2);
      }
      if (label3 != null) {
        wheelThree.setLabel(label3);
      }
      if (label4 != null) {
          wheelFour.setLabel(label4);
      }
  }

  public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
      wheelOne.setLineSpacingMultiplier(lineSpacingMultiplier);
      wheelTwo.setLineSpacingMultiplier(lineSpacingMultiplier);
      wheelThree.setLineSpacingMultiplier(lineSpacingMultiplier);
      wheelFour.setLineSpacingMultiplier(lineSpacingMultiplier);
  }

  public void setLinkage(boolean linkage) {
      this.linkage = linkage;
  }

  /**
   * optionsOne is not null-checked and is always given a fresh adapter. For the other wheels a
   * null list keeps any adapter from an earlier call but hides the wheel.
   */
  public void setPickerData(List<T> optionsOne, List<T> optionsTwo, List<T> optionsThree, List<T> optionsFour) {
    // 选项1
    wheelOne.setAdapter(new ArrayWheelAdapter<>(optionsOne));// 设置显示数据
    // Wheel one restarts at the first item on every load.
    wheelOne.setCurrentItem(0);// 初始化时显示的数据
    // 选项2
    if (optionsTwo != null) {
      wheelTwo.setAdapter(new ArrayWheelAdapter<>(optionsTwo));
    }
    // Wheels two to four re-apply their own current index, so their position carries over from the
    // previous load.
    wheelTwo.setCurrentItem(wheelTwo.getCurrentItem());
    // 选项3
    if (optionsThree != null) {
      wheelThree.setAdapter(new ArrayWheelAdapter<>(optionsThree));
    }
    wheelThree.setCurrentItem(wheelThree.getCurrentItem());
    // 选项4
    if (optionsFour != null) {
      wheelFour.setAdapter(new ArrayWheelAdapter<>(optionsFour));
    }
    wheelFour.setCurrentItem(wheelFour.getCurrentItem());

    // Applied to all four wheels whatever the constructor's isOptions argument was.
    wheelOne.setIsOptions(true);
    wheelTwo.setIsOptions(true);
    wheelThree.setIsOptions(true);
    wheelFour.setIsOptions(true);

    // 联动监听器
    if (listener != null) {
      wheelOne.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
          // For example, if wheel one settles on 2 while the others sit at 0, 1 and 0, the
          // listener receives (2, 0, 1, 0).
          listener.onOptionsSelectChanged(index, wheelTwo.getCurrentItem(), wheelThree.getCurrentItem(), wheelFour.getCurrentItem());
        }
      });
    }
    // A hidden wheel gets no new callback here, but a callback attached by an earlier call stays
    // on it.
    if (optionsTwo == null) {
      wheelTwo.setVisibility(View.GONE);
    } else {
      wheelTwo.setVisibility(View.VISIBLE);
      if (listener != null) {
        wheelTwo.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
          @Override
          public void onItemSelected(int index) {
            listener.onOptionsSelectChanged(wheelOne.getCurrentItem(), index,wheelThree.getCurrentItem(),wheelFour.getCurrentItem());
          }
        });
      }
    }
    if (optionsThree == null) {
      wheelThree.setVisibility(View.GONE);
    } else {
      wheelThree.setVisibility(View.VISIBLE);
      if (listener != null) {
        wheelThree.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
          @Override
          public void onItemSelected(int index) {
            listener.onOptionsSelectChanged(wheelOne.getCurrentItem(), wheelTwo.getCurrentItem(),index,wheelFour.getCurrentItem());
          }
        });
      }
    }
    if (optionsFour == null) {
        wheelFour.setVisibility(View.GONE);
    } else {
        wheelFour.setVisibility(View.VISIBLE);
        if (listener != null) {
            wheelFour.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    listener.onOptionsSelectChanged(wheelOne.getCurrentItem(), wheelTwo.getCurrentItem(),wheelThree.getCurrentItem(),index);
                }
            });
        }
    }
  }

  /**
   * Only takes effect for wiring if called before setPickerData.
   */
  public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
    this.listener = listener;
  }

  public void setCenterTextColor(final int color) {
      wheelOne.setTextColorCenter(color);
      wheelTwo.setTextColorCenter(color);
      wheelThree.setTextColorCenter(color);
      wheelFour.setTextColorCenter(color);
  }

  public void setOuterTextColor(final int color) {
      wheelOne.setTextColorOut(color);
      wheelTwo.setTextColorOut(color);
      wheelThree.setTextColorOut(color);
      wheelFour.setTextColorOut(color);
  }

  public void setTextSize(int textSize) {
      wheelOne.setTextSize(textSize);
      wheelTwo.setTextSize(textSize);
      wheelThree.setTextSize(textSize);
      wheelFour.setTextSize(textSize);
  }

  public void setTextXOffsets(int xOffset1, int xOffset2, int xOffset3, int xOffset4) {
      wheelOne.setTextXOffset(xOffset1);
      wheelTwo.setTextXOffset(xOffset2);
      wheelThree.setTextXOffset(xOffset3);
      wheelFour.setTextXOffset(xOffset4);
  }

  public void setTypeface(Typeface font) {
      wheelOne.setTypeface(font);
      wheelTwo.setTypeface(font);
      wheelThree.setTypeface(font);
      wheelFour.setTypeface(font);
  }
}
