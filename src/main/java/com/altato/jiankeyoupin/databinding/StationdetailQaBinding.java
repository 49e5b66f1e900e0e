/*
 * Binds the four required views of the stationdetail_qa layout. inflate adds the layout's content
 * into a non-null parent and binds that parent, and bind checks each id in turn. The first missing
 * id causes a NullPointerException that names its resource.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class StationdetailQaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lineQaContent;

  @NonNull
  public final RelativeLayout rlLookMore;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final View zhanwei;

  private StationdetailQaBinding(@NonNull View rootView, @NonNull LinearLayout lineQaContent,
      @NonNull RelativeLayout rlLookMore, @NonNull TextView tvAskQuestion, @NonNull View zhanwei) {
    this.rootView = rootView;
    this.lineQaContent = lineQaContent;
    this.rlLookMore = rlLookMore;
    this.tvAskQuestion = tvAskQuestion;
    this.zhanwei = zhanwei;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StationdetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this call attaches the content and returns the parent, so the parent is
    // what bind searches.
    inflater.inflate(R.layout.stationdetail_qa, parent);
    return bind(parent);
  }

  @NonNull
  public static StationdetailQaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup stores its id and breaks out. Only a complete set of four views reaches
    // the constructor; otherwise the code after the block throws.
    missingId: {
      LinearLayout lineQaContent = rootView.findViewById(R.id.line_qa_content);
      if (lineQaContent == null) {
        id = R.id.line_qa_content;
        break missingId;
      }
      RelativeLayout rlLookMore = rootView.findViewById(R.id.rl_look_more);
      if (rlLookMore == null) {
        id = R.id.rl_look_more;
        break missingId;
      }
      TextView tvAskQuestion = rootView.findViewById(R.id.tv_ask_question);
      if (tvAskQuestion == null) {
        id = R.id.tv_ask_question;
        break missingId;
      }
      View zhanwei = rootView.findViewById(R.id.zhanwei);
      if (zhanwei == null) {
        id = R.id.zhanwei;
        break missingId;
      }
      return new StationdetailQaBinding(rootView, lineQaContent, rlLookMore, tvAskQuestion,
          zhanwei);
    }
    // Converts the numeric id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
