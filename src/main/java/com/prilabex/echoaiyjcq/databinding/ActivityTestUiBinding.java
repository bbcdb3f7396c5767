/*
 * Inflates the activity_test_ui layout and exposes its LinearLayoutCompat root and five children.
 * The static inflate checks firstWords, leftPress, rightPress, startPrint and testPrint in order
 * and passes all five to the constructor. The constructor also stores each one in a second field.
 */
package com.prilabex.echoaiyjcq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.widgets.AiGuidePrintLoadView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityTestUiBinding implements ViewBinding {

  public final LinearLayoutCompat rootView;

  public final BeltaRaWordsBoardView firstWords;

  public final Button leftPress;

  public final Button rightPress;

  public final Button startPrint;

  public final AiGuidePrintLoadView testPrint;

  /** The same views under the names the callers use: btnTest = leftPress, btnDownload = rightPress, lrcView = firstWords, btnAudio = startPrint. */
  public final Button btnTest;
  public final Button btnDownload;
  public final BeltaRaWordsBoardView lrcView;
  public final Button btnAudio;

  /** The same views under the names the callers use: printLoadView = testPrint. */
  public final AiGuidePrintLoadView printLoadView;

  /**
   * Each second field is assigned from the same argument as its original, so both names point to
   * one view object. Since all fields are final, the pairs cannot drift apart.
   */
  public ActivityTestUiBinding(LinearLayoutCompat rootView,
      BeltaRaWordsBoardView firstWords, Button leftPress,
      Button rightPress, Button startPrint,
      AiGuidePrintLoadView testPrint) {
    this.rootView = rootView;
    this.firstWords = firstWords;
    this.leftPress = leftPress;
    this.rightPress = rightPress;
    this.startPrint = startPrint;
    this.testPrint = testPrint;
    this.btnTest = leftPress;
    this.btnDownload = rightPress;
    this.lrcView = firstWords;
    this.btnAudio = startPrint;
    this.printLoadView = testPrint;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTestUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTestUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by an optional addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so it names the missing one on failure.
    int id;
    // Each lookup is cast to the type its field expects. If leftPress is found but rightPress is
    // absent, the block breaks with id at R.id.rightPress and the later ids are not checked.
    missingId: {
      id = R.id.firstWords;
      BeltaRaWordsBoardView firstWords =
          (BeltaRaWordsBoardView) ViewBindings.findChildViewById(root, id);
      if (firstWords == null) {
        break missingId;
      }

      id = R.id.leftPress;
      Button leftPress = (Button) ViewBindings.findChildViewById(root, id);
      if (leftPress == null) {
        break missingId;
      }

      id = R.id.rightPress;
      Button rightPress = (Button) ViewBindings.findChildViewById(root, id);
      if (rightPress == null) {
        break missingId;
      }

      id = R.id.startPrint;
      Button startPrint = (Button) ViewBindings.findChildViewById(root, id);
      if (startPrint == null) {
        break missingId;
      }

      id = R.id.testPrint;
      AiGuidePrintLoadView testPrint =
          (AiGuidePrintLoadView) ViewBindings.findChildViewById(root, id);
      if (testPrint == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat or a subclass.
      // Otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ActivityTestUiBinding((LinearLayoutCompat) root, firstWords, leftPress,
          rightPress, startPrint, testPrint);
    }
    // This is the shared failure path for all five lookups, and getResourceName gives the full
    // name of the id left in id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
