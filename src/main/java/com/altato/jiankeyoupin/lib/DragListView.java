/*
 * A ListView whose rows can be reordered by dragging their handle. A press near the handle
 * (iv_drag) copies the row into a bitmap shown in a floating WindowManager view. Each move then
 * repositions that image and auto-scrolls near the top and bottom thirds. When the finger reaches
 * another row, the StringListAdapter moves the item and the rows passed over are animated. Lifting
 * or cancelling removes the image and has the adapter commit the new order. The adapter must be a
 * StringListAdapter, since every step casts to it.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.StringListAdapter;
import com.altato.jiankeyoupin.bean.DragItemInfo;

@SuppressLint({ "NewApi", "HandlerLeak" })
public class DragListView extends ListView {
	//需要拖动的模式项
	private DragItemInfo dragItem;
	//WindowManager控件
	private WindowManager windowManager;
	// 窗口的参数
	private WindowManager.LayoutParams dragParams;
	// 拖动的图片对象
	private ImageView dragImage;
	// Screen distance between the first two visible rows, used as the distance each passed row
	// slides. It stays 0 if fewer than two rows existed when measured.
	private int itemHeightGap = 0;
	//拖动锁定
	private boolean dragLocked = false;
	// 放手
	private boolean dropping = false;
	// 动画开始
	private boolean animating = false;
	private boolean boundsMeasured = false;

	private int downPosition;
	//当前触点所在位置
	private int currentPosition;
	// Current index of the dragged item; updateDragTarget steps it one row at a time toward the
	// row under the finger.
	private int fromPosition;
	//child可视第一个index
	private int firstVisibleOnDrag;
	//点击处距离所在项顶部的Y距离
	private int touchOffsetY;
	//触点相对屏幕的坐标，与触点Y相差值
	private int rawYOffset;
	
	// Y limits at one third and two thirds of the list height. A finger above upperBound or below
	// lowerBound triggers auto-scroll.
	private int upperBound;
	private int lowerBound;
	private int scrollStep;
	private int targetPosition;
	// moveDirection is -1 before any move, 0 after moving down and 1 after moving up. movingDown
	// chooses between sliding a row away from rest and sliding it back, and flips when the drag
	// reverses.
	private boolean movingDown = true;
	private int moveDirection = -1;
	private int downwardTarget;
	private int upwardTarget;


	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		dragItem = new DragItemInfo();
		
		initWindowManager();
	 }

	// Message 4097 ends a drag as ACTION_UP does, with the drop position in arg1; 4098 moves the
	// drag image to the y in arg1.
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4097:
				clearDrag();
				finishDrop(msg.arg1);
				break;
			case 4098:
				moveDragImage(msg.arg1);
				break;
			}
			
		}

	};

	// Slides a row from its resting place to (x, y) over 200ms and keeps it there. The second
	// setInterpolator call replaces the first, so the motion accelerates.
	private Animation createUpAnimation(int x, int y) {
		TranslateAnimation up = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.ABSOLUTE, x,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.ABSOLUTE, y);
		up.setInterpolator(new AccelerateDecelerateInterpolator());
		up.setFillAfter(true);
		up.setDuration(200);
		up.setInterpolator(new AccelerateInterpolator());
		return up;
	}

	private Animation createDownAnimation(int x, int y) {
		TranslateAnimation down = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, x,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.ABSOLUTE, y,
				TranslateAnimation.RELATIVE_TO_SELF, 0);
		down.setInterpolator(new AccelerateDecelerateInterpolator());
		down.setFillAfter(true);
		down.setDuration(200);
		down.setInterpolator(new AccelerateInterpolator());
		return down;
	}

	/**
	 * 拖动有可能出现的边界区域
	 */
	private void measureBounds() {	
		boundsMeasured = true;
		upperBound = getHeight() / 3;
		lowerBound = getHeight() * 2 / 3;  
		
		ViewGroup imageItem = (ViewGroup) getChildAt(0);
		ViewGroup imageItem2 = (ViewGroup) getChildAt(1);
		int[] position1 = new int[2];
		int[] position2 = new int[2];
		if (imageItem == null) {
			return;
		}
		
		imageItem.getLocationOnScreen(position1); 
		if (imageItem2 == null) {
			return;
		}
		imageItem2.getLocationOnScreen(position2); 
		itemHeightGap = Math.abs(position2[1] - position1[1]);
		
	}

	/**
	 * 跟手指移动
	 * 
	 * @param position
	 */
	private void moveDragImage(int position) {
		int offsetY = this.touchOffsetY;
		if (this.dragImage != null) {			
			if(position-offsetY >= 0){
				this.dragParams.alpha = 1.0f;
				this.dragParams.y = position - offsetY + rawYOffset;
				this.windowManager.updateViewLayout(this.dragImage, this.dragParams);
			}
		}
		autoScroll(position);
	}

	public void autoScroll(int y) {
		if (y < upperBound) {
			// Example: with upperBound 300, a finger at y 100 gives a step of (300-100)/10+1 = 21.
			// The current row is pushed down 21px, so the list scrolls toward earlier rows; past
			// lowerBound the step is negative and the list scrolls the other way.
			scrollStep = ( upperBound - y) / 10 + 1;
		} else if (y > lowerBound) {
			scrollStep = -(y - lowerBound + 1) / 10;
		} else {
			scrollStep = 0;
		}
		View v = getChildAt(currentPosition
				- getFirstVisiblePosition());
		this.setSelectionFromTop(currentPosition, v.getTop() + scrollStep);
	}

	/**
	 * 放手后回到最终位置
	 * @param position
	 */
	public void finishDrop(int position) {
		resetItems(0, position);
	}

	public void clearDrag() {
		// The floating image was added to the window manager rather than to this list, so it must
		// be removed here or it stays on screen after the drag.
		dropping = false;
		if (dragImage != null) {
			windowManager.removeView(dragImage);
			dragImage = null;
			
		}
		
		movingDown = true;
		moveDirection = -1;
		StringListAdapter adapter = (StringListAdapter) getAdapter();
		adapter.setAnimDirection(moveDirection);
		adapter.commitOrder();
	}

	/**
	 * 重设置item值
	 * @param currentPosition
	 * @param firstVisibleOnDrag
	 */
	private void resetItems(int currentPosition, int firstVisibleOnDrag) {
		StringListAdapter adapter = (StringListAdapter) getAdapter();
		// Runs after clearDrag has committed the order. The animated row index is reset to -1 and
		// keepPosition is set before the redraw.
		adapter.setAnimPosition(-1);
		adapter.setKeepPosition(true);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 退出拖动模式
	 */
	private void exitDragMode(){
		StringListAdapter adapter = (StringListAdapter) getAdapter();
		adapter.setKeepPosition(false);
	}
	
	/**
	 * 拖动截图
	 * @param bitmap
	 * @param yIn
	 */
	private void createDragImage(Bitmap bitmap, int yIn) {
		WindowManager.LayoutParams windowLp = new WindowManager.LayoutParams();
		this.dragParams = windowLp; 
		windowLp.gravity = Gravity.TOP;
		windowLp.x = 0;
		windowLp.y = yIn - this.touchOffsetY
				+ rawYOffset;
		windowLp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		windowLp.height = LinearLayout.LayoutParams.WRAP_CONTENT;	
		// The floating image takes neither focus nor touches, so moves keep arriving at this list.
		windowLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN; 
		windowLp.windowAnimations = 0; 
		windowLp.alpha = 0.8f;
		windowLp.format = PixelFormat.TRANSLUCENT;
		ImageView imageView = new ImageView(getContext());
		imageView.setImageBitmap(bitmap);
		windowManager.addView(imageView, this.dragParams);
		dragImage = imageView;
	}
	
	private void initWindowManager() {
		windowManager = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
	}
	
	/**
	 * 数据项移动
	 * @param from
	 * @param to
	 */
	private void swapItems(int from, int to) {
		StringListAdapter adapter = (StringListAdapter) getAdapter();
		if (from != to) {
			// 重新赋值
			adapter.moveItem(from, to);
		}
	}
	
	
	private void updateDragTarget(int position){
		StringListAdapter adapter = (StringListAdapter) getAdapter();
		// The y is turned into a row index at x 0. The result -1 (no row there) or the dragged
		// item's own row means there is nothing to move.
		position = pointToPosition(0, position);
		if (position == -1 || position == fromPosition) {
			return;
		}
		firstVisibleOnDrag = getFirstVisiblePosition();
		currentPosition = position;
		// The adapter moves the data once, straight from the old index to the new one, while the
		// loop below animates each passed row one step at a time.
		swapItems(fromPosition, position);
		// Example: dragging from row 2 to row 5 gives a difference of 3. Each pass raises
		// fromPosition by one (3, 4, 5) and slides one neighbouring row up by itemHeightGap.
		int difference = position - fromPosition;
		for (int i = 1; i <= Math.abs(difference); i++) {
			int offset = 0;
			if (difference > 0) {
				if (moveDirection == -1) {
					moveDirection = 0;
					movingDown = true;
				}
				if (moveDirection == 1) {
					downwardTarget = position;
					moveDirection = 0;
					movingDown = !movingDown;
				}
				if (movingDown) {
					targetPosition = fromPosition + 1;
				} else {
					if(downPosition < position){
						targetPosition = fromPosition + 1;
						movingDown = !movingDown;
					}else{
						targetPosition = fromPosition;
					}
				}
				offset =  -itemHeightGap;	
				fromPosition ++;
			} else {
				if (moveDirection == -1) {
					moveDirection = 1;
					movingDown = true;
				}
				if (moveDirection == 0) {
					upwardTarget = position;
					moveDirection = 1;
					movingDown = !movingDown;
				}
				if (movingDown) {
					targetPosition = fromPosition - 1;
				} else {
					if(downPosition > position){
						targetPosition = fromPosition - 1;
						movingDown = !movingDown;
					}else{
						targetPosition = fromPosition;
					}
				}
				offset = itemHeightGap;
				fromPosition --;
			}
			int xOffset = 0;
			adapter.setAnimDistance(itemHeightGap);
			adapter.setDragEnabled(movingDown);
			adapter.setAnimDirection(moveDirection);
			
			ViewGroup rowContainer = (ViewGroup) getChildAt(targetPosition
					- getFirstVisiblePosition());
			
			Animation anim = movingDown?createUpAnimation(xOffset,offset):createDownAnimation(xOffset, -offset);
			
			rowContainer.startAnimation(anim);
		}
	}
	
	/**
	 * 按下拖动图标时，把当前项截图放到浮动层
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN && !this.dragLocked && !this.dropping && !this.animating) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			this.currentPosition = pointToPosition(x, y);
			this.fromPosition = this.downPosition =  this.currentPosition;
			if (this.currentPosition == -1) {  
				return super.onInterceptTouchEvent(ev);
			}
			if(!boundsMeasured){
				measureBounds();
			}
			// 取得触点所在的子view
			ViewGroup selectedView = (ViewGroup) getChildAt(this.currentPosition
					- getFirstVisiblePosition());	
			StringListAdapter adapter = (StringListAdapter) getAdapter();
			dragItem.obj = adapter.getItem(this.currentPosition);
			// touchOffsetY is the finger's distance below the row top, and rawYOffset is the
			// list's offset on screen. The image is later placed at finger y minus touchOffsetY
			// plus rawYOffset.
			this.touchOffsetY = y - selectedView.getTop();
			this.rawYOffset = (int) (ev.getRawY() - y);  
			View dragger = selectedView.findViewById(R.id.iv_drag);
			
			//拖动图标可见且按在其附近时才开始拖动
			if(dragger.getVisibility()==View.VISIBLE && (x>dragger.getLeft() - 20)){
				selectedView.destroyDrawingCache();  
				selectedView.setDrawingCacheEnabled(true);
				selectedView.findViewById(R.id.rl_drag).setBackgroundColor(
						getResources().getColor(R.color.gray_two_t));
				Bitmap bm = Bitmap.createBitmap(selectedView.getDrawingCache(true));
				exitDragMode();
				adapter.setAnimPosition(this.downPosition);
				adapter.notifyDataSetChanged();
				createDragImage(bm, y);
				this.dropping = false;
				adapter.resetItems();
			}
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
  
	@SuppressLint("ClickableViewAccessibility")
	@Override 
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches count as a drag only while a floating image exists and the press landed on a
		// row; otherwise the list scrolls normally.
		if (dragImage != null && this.currentPosition != -1 && !this.dragLocked) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				int yBottom = (int) ev.getY();
				moveDragImage(yBottom);
				updateDragTarget(yBottom);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int yTop = (int) ev.getY();
				// clearDrag commits the order before finishDrop redraws the rows in their final
				// places.
				clearDrag();
				finishDrop(yTop);
				break;
			}
			return true;  
 
		}
		return super.onTouchEvent(ev);
	}

}
