/*
 * Shows the details of one parcel tracking response: its label fields, up to six progress steps
 * with titles, check marks and colours, and a list of transactions. Callers hand the response over
 * through createIntent, which stores it in the static trackingData and returns an Intent for this
 * screen. When the screen is re-created, onCreate first restores that field from the JSON that
 * onSaveInstanceState wrote from shownData. onCreate then fills the label texts and writes point
 * titles into slots tv1 to tv6 according to the point count. It then walks the points in order and
 * marks progress up to each point flagged as current, before binding the transaction list. Every
 * view lookup goes through findCachedViewById, which memoises findViewById results per id.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.model.Point;
import app.model.TrackingResponse;

import java.util.HashMap;

import app.util.AppUtils;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * The static trackingData is shared by every instance of this screen, while shownData and
 * viewCache belong to a single screen.
 */
public final class SearchDetailTrackingCodeActivity extends AppCompatActivity {
   /**
    * Set by createIntent and read on every onCreate. It holds one response at a time; each screen
    * keeps its own in its saved state, which puts it back here when the screen is re-created. A
    * null value makes onCreate throw at its first read.
    */
   public static TrackingResponse trackingData;
   /**
    * The response this screen shows, kept in its saved state.
    */
   public TrackingResponse shownData;
   /**
    * View cache keyed by resource id, created on first use by findCachedViewById.
    */
   public HashMap viewCache;

   /**
    * Runs when the system saves this screen's state. shownData is stored as a JSON string so that
    * it survives re-creation, including after a process restart.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      // The superclass call comes first, so the framework's own view state is written into the
      // same Bundle.
      super.onSaveInstanceState(outState);
      // The key must match the one read in onCreate. Gson writes TrackingResponse from its fields,
      // so only what Gson serialises comes back after a restore.
      outState.putString("trackingData", new Gson().toJson(shownData));
   }

   /**
    * Builds the whole screen from trackingData in one pass. The steps run in order: restore, label
    * texts, slot titles, the step-progress loop, the transaction list and the click listeners.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // savedInstanceState is null on a first launch, when createIntent has just set the static.
      // It is non-null only when the screen is being re-created.
      if (savedInstanceState != null) {
         // Replaces the static with this screen's saved copy. After a process restart the static
         // starts out null, so this JSON is then the only source of the response.
         trackingData = new Gson().fromJson(savedInstanceState.getString("trackingData"), TrackingResponse.class);
      }
      // This must come after the restore above, so that the copy this screen keeps is its own
      // saved response and not one a later createIntent put into the static.
      shownData = trackingData;
      // All lookups below search this layout, so it has to be set before the first
      // findCachedViewById call.
      this.setContentView(R.layout.activity_search_detail_tracking_code);
      // Tint for the step button of a current point that is not yet done. The first spec, a
      // negated state_enabled, matches a disabled button and gives black. The second matches an
      // enabled button and gives blue. Android uses the first spec that matches, so their order
      // counts. Every button tinted below has just been enabled, so it shows blue.
      ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}}, new int[]{Color.BLACK, Color.BLUE});
      // Each lookup is cast to the view's type and then checked. A view of another type under that
      // id throws ClassCastException, and a missing id makes the Intrinsics check throw with the
      // given name.
      TextView text = (MMTextView)this.findCachedViewById(ViewIds.parcel_type);
      Intrinsics.checkExpressionValueIsNotNull(text, "parcel_type");
      // trackingData is read again before each use rather than kept, and each read repeats the
      // same null check.
      TrackingResponse data = trackingData;
      if (data == null) {
         // throwUninitializedPropertyAccessException always throws, so the throw null after it is
         // never reached; the same holds for every repetition below.
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      text.setText(data.getLabelData().getItemType());
      text = (MMTextView)this.findCachedViewById(ViewIds.service_type);
      Intrinsics.checkExpressionValueIsNotNull(text, "service_type");
      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      text.setText(data.getLabelData().getServiceType());
      text = (MMTextView)this.findCachedViewById(ViewIds.destPostCode);
      Intrinsics.checkExpressionValueIsNotNull(text, "destPostCode");
      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      // destPostCode is filled with the label's delivery department.
      text.setText(data.getLabelData().getDeliveryDepartment());
      text = (MMTextView)this.findCachedViewById(ViewIds.trackingCode);
      Intrinsics.checkExpressionValueIsNotNull(text, "trackingCode");
      // The tracking-code line is a fixed prefix ending in a space, followed by the code from the
      // label data, built in one StringBuilder.
      StringBuilder builder = new StringBuilder();
      builder.append("ကုဒ်နံပါတ် ");
      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      builder.append(data.getLabelData().getTrackingCode());
      text.setText(builder.toString());
      // Hiding depends on exactly five points. With six points all six slots show. With four or
      // fewer nothing is hidden, so the fifth and sixth slots with no point keep what the layout
      // gives them.
      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      // only five points: hide the sixth step
      if (data.getPoints().size() == 5) {
         text = (TextView)this.findCachedViewById(ViewIds.tv6);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv6");
         text.setVisibility(View.GONE);
         RadioButton hiddenButton = (RadioButton)this.findCachedViewById(ViewIds.check6);
         Intrinsics.checkExpressionValueIsNotNull(hiddenButton, "check6");
         hiddenButton.setVisibility(View.GONE);
         LinearLayout layout = (LinearLayout)this.findCachedViewById(ViewIds.v5);
         Intrinsics.checkExpressionValueIsNotNull(layout, "v5");
         layout.setVisibility(View.GONE);
      }

      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      // Titles go into slots by position. With k points, from one to six, slot tvN gets the title
      // of point N-1 for N from 1 to k. For three points, tv1, tv2 and tv3 get the titles of
      // points 0, 1 and 2, and tv4 to tv6 are left unchanged. Any other count, zero or above six,
      // sets no title at all.
      if (data.getPoints().size() == 6) {
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         // The count is logged at error level under a tag that names the branch; this does not
         // affect the screen.
         Log.e("obj.points.size6", String.valueOf(data.getPoints().size()));
         text = (TextView)this.findCachedViewById(ViewIds.tv6);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv6");
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         // Slots are filled from the highest index down. Each write is independent, so the order
         // does not change the result.
         text.setText(data.getPoints().get(5).getTitle());
         text = (TextView)this.findCachedViewById(ViewIds.tv5);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv5");
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         text.setText(data.getPoints().get(4).getTitle());
         text = (TextView)this.findCachedViewById(ViewIds.tv4);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv4");
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         text.setText(data.getPoints().get(3).getTitle());
         text = (TextView)this.findCachedViewById(ViewIds.tv3);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv3");
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         text.setText(data.getPoints().get(2).getTitle());
         // tv1 and tv2 are cast to MMTextView, while tv3 to tv6 are cast to TextView. The layout
         // must keep MMTextView for the first two slots, or these casts throw.
         text = (MMTextView)this.findCachedViewById(ViewIds.tv2);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv2");
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         text.setText(data.getPoints().get(1).getTitle());
         text = (MMTextView)this.findCachedViewById(ViewIds.tv1);
         Intrinsics.checkExpressionValueIsNotNull(text, "tv1");
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         text.setText(data.getPoints().get(0).getTitle());
      } else {
         // Each else branch tests the next smaller count, so at most one branch of this chain sets
         // titles.
         data = trackingData;
         if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("obj");
            throw null;
         }

         if (data.getPoints().size() == 5) {
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            Log.e("obj.points.size5", String.valueOf(data.getPoints().size()));
            text = (TextView)this.findCachedViewById(ViewIds.tv5);
            Intrinsics.checkExpressionValueIsNotNull(text, "tv5");
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            text.setText(data.getPoints().get(4).getTitle());
            text = (TextView)this.findCachedViewById(ViewIds.tv4);
            Intrinsics.checkExpressionValueIsNotNull(text, "tv4");
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            text.setText(data.getPoints().get(3).getTitle());
            text = (TextView)this.findCachedViewById(ViewIds.tv3);
            Intrinsics.checkExpressionValueIsNotNull(text, "tv3");
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            text.setText(data.getPoints().get(2).getTitle());
            text = (MMTextView)this.findCachedViewById(ViewIds.tv2);
            Intrinsics.checkExpressionValueIsNotNull(text, "tv2");
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            text.setText(data.getPoints().get(1).getTitle());
            text = (MMTextView)this.findCachedViewById(ViewIds.tv1);
            Intrinsics.checkExpressionValueIsNotNull(text, "tv1");
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            text.setText(data.getPoints().get(0).getTitle());
         } else {
            data = trackingData;
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("obj");
               throw null;
            }

            if (data.getPoints().size() == 4) {
               data = trackingData;
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("obj");
                  throw null;
               }

               Log.e("obj.points.size4", String.valueOf(data.getPoints().size()));
               text = (TextView)this.findCachedViewById(ViewIds.tv4);
               Intrinsics.checkExpressionValueIsNotNull(text, "tv4");
               data = trackingData;
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("obj");
                  throw null;
               }

               text.setText(data.getPoints().get(3).getTitle());
               text = (TextView)this.findCachedViewById(ViewIds.tv3);
               Intrinsics.checkExpressionValueIsNotNull(text, "tv3");
               data = trackingData;
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("obj");
                  throw null;
               }

               text.setText(data.getPoints().get(2).getTitle());
               text = (MMTextView)this.findCachedViewById(ViewIds.tv2);
               Intrinsics.checkExpressionValueIsNotNull(text, "tv2");
               data = trackingData;
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("obj");
                  throw null;
               }

               text.setText(data.getPoints().get(1).getTitle());
               text = (MMTextView)this.findCachedViewById(ViewIds.tv1);
               Intrinsics.checkExpressionValueIsNotNull(text, "tv1");
               data = trackingData;
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("obj");
                  throw null;
               }

               text.setText(data.getPoints().get(0).getTitle());
            } else {
               data = trackingData;
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("obj");
                  throw null;
               }

               if (data.getPoints().size() == 3) {
                  data = trackingData;
                  if (data == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("obj");
                     throw null;
                  }

                  Log.e("obj.points.size3", String.valueOf(data.getPoints().size()));
                  text = (TextView)this.findCachedViewById(ViewIds.tv3);
                  Intrinsics.checkExpressionValueIsNotNull(text, "tv3");
                  data = trackingData;
                  if (data == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("obj");
                     throw null;
                  }

                  text.setText(data.getPoints().get(2).getTitle());
                  text = (MMTextView)this.findCachedViewById(ViewIds.tv2);
                  Intrinsics.checkExpressionValueIsNotNull(text, "tv2");
                  data = trackingData;
                  if (data == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("obj");
                     throw null;
                  }

                  text.setText(data.getPoints().get(1).getTitle());
                  text = (MMTextView)this.findCachedViewById(ViewIds.tv1);
                  Intrinsics.checkExpressionValueIsNotNull(text, "tv1");
                  data = trackingData;
                  if (data == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("obj");
                     throw null;
                  }

                  text.setText(data.getPoints().get(0).getTitle());
               } else {
                  data = trackingData;
                  if (data == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("obj");
                     throw null;
                  }

                  if (data.getPoints().size() == 2) {
                     data = trackingData;
                     if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obj");
                        throw null;
                     }

                     Log.e("obj.points.size2", String.valueOf(data.getPoints().size()));
                     text = (MMTextView)this.findCachedViewById(ViewIds.tv2);
                     Intrinsics.checkExpressionValueIsNotNull(text, "tv2");
                     data = trackingData;
                     if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obj");
                        throw null;
                     }

                     text.setText(data.getPoints().get(1).getTitle());
                     text = (MMTextView)this.findCachedViewById(ViewIds.tv1);
                     Intrinsics.checkExpressionValueIsNotNull(text, "tv1");
                     data = trackingData;
                     if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obj");
                        throw null;
                     }

                     text.setText(data.getPoints().get(0).getTitle());
                  } else {
                     data = trackingData;
                     if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obj");
                        throw null;
                     }

                     if (data.getPoints().size() == 1) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        Log.e("obj.points.size1", String.valueOf(data.getPoints().size()));
                        text = (MMTextView)this.findCachedViewById(ViewIds.tv1);
                        Intrinsics.checkExpressionValueIsNotNull(text, "tv1");
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        text.setText(data.getPoints().get(0).getTitle());
                     }
                  }
               }
            }
         }
      }

      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      // The count is taken once. With zero points the loop is skipped and no step is marked.
      int size = data.getPoints().size();
      if (1 <= size) {
         // i is the one-based step number. Step i reads point i-1 and drives slot tvI, button
         // checkI and the done_view/not_done_view backgrounds up to that step.
         int i = 1;

         while(true) {
            RadioButton button;
            // The labelled blocks decide which later buttons get unchecked. A point that is not
            // current matches no branch, falls through to the break at the end of clearFromFifth
            // and changes nothing. Breaking updatePoint directly skips both uncheck runs below.
            updatePoint: {
               // leaving this block early unchecks steps three to six
               clearFromThird: {
                  // Step 1 acts only when point 0 is flagged current.
                  if (i == 1) {
                     data = trackingData;
                     if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obj");
                        throw null;
                     }

                     if (data.getPoints().get(0).getCurrentPoint()) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        Log.e("Point1", String.valueOf(data.getPoints().get(0).getCurrentPoint()));
                        AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        // The done flag picks the look. Done leaves tv1 black and check1 untinted.
                        // Not done turns tv1 sent_color and tints check1 with the enabled colour.
                        // Both branches check and enable check1.
                        if (data.getPoints().get(0).getDone()) {
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           AppUtils.logDoneStatus((Point)data.getPoints().get(0), "obj.points[0].done");
                           AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                           // check1 is found and checked, then found again to be enabled; the
                           // second lookup is served from viewCache.
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setEnabled(true);
                        } else {
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           AppUtils.logDoneStatus((Point)data.getPoints().get(0), "obj.points[0].done_");
                           AppUtils.setTrackingTextColorMM(this, R.color.sent_color, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setEnabled(true);
                           // setButtonTintList exists only from API 21 (Lollipop), so older
                           // devices keep the button's existing tint.
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                              button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                              button.setButtonTintList(colorStateList);
                           }
                        }

                        // With step 1 current, check2 is unchecked here, and breaking
                        // clearFromThird unchecks check3 to check6. check1 is left as the only
                        // checked button.
                        button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                        Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                        button.setChecked(false);
                        break clearFromThird;
                     }
                  }

                  // Step 2 acts when point 1 is current. check1 is checked and enabled first,
                  // since every step before the current one is shown checked.
                  if (i == 2) {
                     data = trackingData;
                     if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("obj");
                        throw null;
                     }

                     if (data.getPoints().get(1).getCurrentPoint()) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        Log.e("Point2", String.valueOf(data.getPoints().get(1).getCurrentPoint()));
                        button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                        Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                        button.setChecked(true);
                        button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                        Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                        button.setEnabled(true);
                        AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        // When point 1 is also done, tv1 and tv2 turn black and check2 is checked,
                        // with no tint and no background change.
                        if (data.getPoints().get(1).getDone()) {
                           AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                           AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           AppUtils.logDoneStatus((Point)data.getPoints().get(1), "obj.points[2].done");
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setEnabled(true);
                           // Both outcomes of step 2 break clearFromThird. check3 to check6 end up
                           // unchecked, so exactly check1 and check2 stay checked.
                           break clearFromThird;
                        }

                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        // Not done: tv2 turns sent_color and done_view1 takes the arrive_track
                        // background. check2 is then checked, enabled and tinted.
                        AppUtils.logDoneStatus((Point)data.getPoints().get(1), "obj.points[1].done_");
                        AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                        AppUtils.setTrackingTextColorMM(this, R.color.sent_color, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                        AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view1));
                        button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                        Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                        button.setChecked(true);
                        button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                        Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                        button.setEnabled(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setButtonTintList(colorStateList);
                        }
                        break clearFromThird;
                     }
                  }

                  // leaving this block early unchecks steps five and six
                  clearFromFifth: {
                     // Step 3 acts when point 2 is current. Example: four points, with only point
                     // 2 current and not done. Steps 1, 2 and 4 change nothing. Step 3 checks
                     // check1 to check3, colours tv3 sent_color, paints not_done_view1, done_view1
                     // and done_view2, and tints check3 blue. check4 to check6 end unchecked.
                     if (i == 3) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        if (data.getPoints().get(2).getCurrentPoint()) {
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           Log.e("Point3", String.valueOf(data.getPoints().get(2).getCurrentPoint()));
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setEnabled(true);
                           // From tv3 on, the slots are plain TextViews and use
                           // setTrackingTextColor instead of the MM variant used for tv1 and tv2.
                           AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           // Done: tv1 to tv3 turn black and check3 is checked, with no
                           // backgrounds set.
                           if (data.getPoints().get(2).getDone()) {
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              AppUtils.logDoneStatus((Point)data.getPoints().get(2), "obj.points[2].done");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                              button.setEnabled(true);
                           } else {
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              AppUtils.logDoneStatus((Point)data.getPoints().get(2), "obj.points[2].done_");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.sent_color, (TextView)this.findCachedViewById(ViewIds.tv3));
                              // Not done: the three views up to step 3 take arrive_track. Each
                              // later step's not-done branch extends this run by two views.
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view2));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                              button.setEnabled(true);
                              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                 button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                                 Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                                 button.setButtonTintList(colorStateList);
                              }
                           }

                           // check4 is unchecked here, and breaking clearFromFifth unchecks check5
                           // and check6. Exactly check1 to check3 remain checked.
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setChecked(false);
                           break clearFromFifth;
                        }
                     }

                     // Step 4 follows step 3's pattern one slot further. check1 to check3 are
                     // checked and enabled, then tv4 is coloured by point 3's done flag.
                     if (i == 4) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        if (data.getPoints().get(3).getCurrentPoint()) {
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           Log.e("Point4", String.valueOf(data.getPoints().get(3).getCurrentPoint()));
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                           button.setEnabled(true);
                           AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv4));
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           if (data.getPoints().get(3).getDone()) {
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              AppUtils.logDoneStatus((Point)data.getPoints().get(3), "obj.points[3].done");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv4));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                              button.setEnabled(true);
                              // Done: check4 is checked and nothing is painted. The break then
                              // leads to the run that unchecks check5 and check6.
                              break clearFromFifth;
                           }

                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           // Not done: arrive_track covers five views, up to done_view3, and
                           // check4 is tinted.
                           AppUtils.logDoneStatus((Point)data.getPoints().get(3), "obj.points[3].done_");
                           AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                           AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                           AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                           AppUtils.setTrackingTextColor(this, R.color.sent_color, (TextView)this.findCachedViewById(ViewIds.tv4));
                           AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view1));
                           AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view1));
                           AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view2));
                           AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view2));
                           AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view3));
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setEnabled(true);
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                              button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                              button.setButtonTintList(colorStateList);
                           }
                           // Unlike step 3, this branch unchecks no button itself; the run after
                           // clearFromFifth clears check5 and check6.
                           break clearFromFifth;
                        }
                     }

                     // Step 5 acts when point 4 is current. check1 to check4 are checked and
                     // enabled, and tv5 is coloured by point 4's done flag.
                     if (i == 5) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        if (data.getPoints().get(4).getCurrentPoint()) {
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           Log.e("Point5", String.valueOf(data.getPoints().get(4).getCurrentPoint()));
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setEnabled(true);
                           AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv5));
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           if (data.getPoints().get(4).getDone()) {
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              AppUtils.logDoneStatus((Point)data.getPoints().get(4), "obj.points[4].done");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv4));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv5));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                              button.setEnabled(true);
                           } else {
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              // Not done: arrive_track covers seven views, up to done_view4, and
                              // check5 is tinted.
                              AppUtils.logDoneStatus((Point)data.getPoints().get(4), "obj.points[4].done_");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv4));
                              AppUtils.setTrackingTextColor(this, R.color.sent_color, (TextView)this.findCachedViewById(ViewIds.tv5));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view2));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view2));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view3));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view3));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view4));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                              button.setEnabled(true);
                              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                 button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                                 Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                                 button.setButtonTintList(colorStateList);
                              }
                           }

                           // check6 is the only later button, so it is unchecked here. The branch
                           // then breaks updatePoint directly, skipping both uncheck runs.
                           button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                           button.setChecked(false);
                           break updatePoint;
                        }
                     }

                     // Step 6 acts when point 5 is current. check1 to check5 are checked and
                     // enabled, and nothing is unchecked afterwards, so all six buttons end
                     // checked.
                     if (i == 6) {
                        data = trackingData;
                        if (data == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("obj");
                           throw null;
                        }

                        if (data.getPoints().get(5).getCurrentPoint()) {
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           Log.e("Point6", String.valueOf(data.getPoints().get(5).getCurrentPoint()));
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check1);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check1");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check2);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check2");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check3);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check3");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check4);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check4");
                           button.setEnabled(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                           button.setChecked(true);
                           button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                           Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                           button.setEnabled(true);
                           AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv6));
                           data = trackingData;
                           if (data == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("obj");
                              throw null;
                           }

                           // Done: all six labels turn black and arrive_track covers ten views,
                           // through not_done_view5.
                           if (data.getPoints().get(5).getDone()) {
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              AppUtils.logDoneStatus((Point)data.getPoints().get(5), "obj.points[5].done");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv4));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv5));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv6));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view2));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view2));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view3));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view3));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view4));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view4));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view5));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view5));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                              button.setEnabled(true);
                           } else {
                              // Not done: tv6 turns sent_color, arrive_track covers nine views up
                              // to done_view5, and check6 is tinted.
                              data = trackingData;
                              if (data == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("obj");
                                 throw null;
                              }

                              AppUtils.logDoneStatus((Point)data.getPoints().get(5), "obj.points[5].done_");
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv1));
                              AppUtils.setTrackingTextColorMM(this, R.color.black, (MMTextView)this.findCachedViewById(ViewIds.tv2));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv3));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv4));
                              AppUtils.setTrackingTextColor(this, R.color.black, (TextView)this.findCachedViewById(ViewIds.tv5));
                              AppUtils.setTrackingTextColor(this, R.color.sent_color, (TextView)this.findCachedViewById(ViewIds.tv6));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view1));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view2));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view2));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view3));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view3));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view4));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.not_done_view4));
                              AppUtils.setTrackingBackground(this, R.color.arrive_track, this.findCachedViewById(ViewIds.done_view5));
                              button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                              button.setChecked(true);
                              button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                              Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                              button.setEnabled(true);
                              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                 button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                                 Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                                 button.setButtonTintList(colorStateList);
                              }
                           }
                        }
                     }
                     // Reached after step 6 and for every point that is not current. Breaking
                     // updatePoint skips both uncheck runs.
                     break updatePoint;
                  }

                  // Reached only through break clearFromFifth, from steps 3 and 4.
                  button = (RadioButton)this.findCachedViewById(ViewIds.check5);
                  Intrinsics.checkExpressionValueIsNotNull(button, "check5");
                  button.setChecked(false);
                  button = (RadioButton)this.findCachedViewById(ViewIds.check6);
                  Intrinsics.checkExpressionValueIsNotNull(button, "check6");
                  button.setChecked(false);
                  break updatePoint;
               }

               // Reached only through break clearFromThird, from steps 1 and 2.
               button = (RadioButton)this.findCachedViewById(ViewIds.check3);
               Intrinsics.checkExpressionValueIsNotNull(button, "check3");
               button.setChecked(false);
               button = (RadioButton)this.findCachedViewById(ViewIds.check4);
               Intrinsics.checkExpressionValueIsNotNull(button, "check4");
               button.setChecked(false);
               button = (RadioButton)this.findCachedViewById(ViewIds.check5);
               Intrinsics.checkExpressionValueIsNotNull(button, "check5");
               button.setChecked(false);
               button = (RadioButton)this.findCachedViewById(ViewIds.check6);
               Intrinsics.checkExpressionValueIsNotNull(button, "check6");
               button.setChecked(false);
            }

            // i runs from 1 to size inclusive. With more than six points the extra rounds match no
            // step and change nothing. When several points are current, each later one re-applies
            // its checks, so the checked buttons end as check1 to checkK for the last current step
            // K. Colours, backgrounds, enabled states and tints set by earlier steps stay.
            if (i == size) {
               break;
            }

            ++i;
         }
      }

      // The transaction list is bound last, from the transactions of the same response.
      RecyclerView recycler = (RecyclerView)this.findCachedViewById(ViewIds.transaction_recycler_list);
      Intrinsics.checkExpressionValueIsNotNull(recycler, "transaction_recycler_list");
      data = trackingData;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("obj");
         throw null;
      }

      // Passes the transactions, the row layout transation_layout and the stateless
      // TransactionRowBinder singleton, which fills four texts of a row from one Transaction.
      AppHelpers.bindList(recycler, data.getTransactions(), R.layout.transation_layout, TransactionRowBinder.INSTANCE);
      ((ImageView)this.findCachedViewById(ViewIds.back)).setOnClickListener(new SearchDetailTrackingClickListener(0, this));
      ((MMButton)this.findCachedViewById(ViewIds.get_noti_btn)).setOnClickListener(new SearchDetailTrackingClickListener(1, this));
   }

   /**
    * Returns the view for id and searches the hierarchy only on a cache miss. Example: the first
    * lookup of ViewIds.tv1 calls findViewById and stores the view; every later lookup in onCreate
    * gets it from the map.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int id is boxed to an Integer key for the raw HashMap.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      // A null result is stored too, but it reads back as a miss, so an id that is not found is
      // looked up again on every call. Entries are never removed.
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Prepares the launch of this screen. The response travels through the static trackingData, not
    * as an Intent extra, and the returned Intent targets this class explicitly. The caller still
    * has to start it. A second createIntent call before that screen's onCreate runs replaces the
    * response it will show.
    */
   public static final Intent createIntent(Context context, TrackingResponse data) {
      // A null context throws inside checkNotNullParameter, so the throw null after it is never
      // reached.
      if (context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      }
      // The static is set before the log call, so a null data is stored first and then throws on
      // toString below.
      trackingData = data;
      Log.e("OBJ", data.toString());
      return new Intent(context, SearchDetailTrackingCodeActivity.class);
   }
}
